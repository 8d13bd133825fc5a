/*
 * Lists the current user's claim forms on the shared claims base screen, using an injected list
 * presenter. A floating create button is added only for user type 8 and removed again when the
 * view or fragment is destroyed. From onStart it listens on the app message bus on the main
 * thread, and any Long event makes the presenter show loading. Choosing a claim item opens the
 * insurance list.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimItemListView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.AbstractClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormListPresenter;
import com.fenmetor.livia.utils.events.MessageBus;
import com.fenmetor.livia.view.fragment.MyInsuranceListFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MyClaimsListFragment extends BaseClaimsFragment implements ClaimItemListView {

    private FloatingActionButton createButton;
    /**
     * Injected in onCreate and given this view in onViewCreated, after the base view setup and the
     * create button.
     */
    ClaimFormListPresenter mPresenter;

    private void addCreateButton() {
        // Only user type 8 gets a create button; for any other type nothing is added or removed.
        if(AppConfig.currentType.intValue() == 8) {
            removeFloatingButton(createButton);
            createButton = (FloatingActionButton) LayoutInflater.from(getContext())
                    .inflate(com.antalika.pharmacy.R.layout.floating_button_add_color_primary, null, false);
            createButton.setOnClickListener(view -> onCreateButtonClicked(view));
            addFloatingButton(createButton);
        }
    }

    private void onCreateButtonClicked(View view) {
        mPresenter.createNewClaimForm();
    }


    @Override
    protected AbstractClaimFormListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean isPatientClaimsMode() {
        // Returning false runs the base screen outside patient-claims mode.
        return false;
    }

    @Override
    public void hideCreateClaimButton() {
        // mCreateClaim belongs to the base screen and may be null, so it is hidden only when
        // present.
        if(mCreateClaim!=null) {
            mCreateClaim.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClaimItem(ClaimFormDTO claimFormDTO) {
        replaceFragment(MyInsuranceListFragment.newInstance(getFragmentManager()), true, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectMyClaimsListFragment(this);
    }

    @Override
    public void onDestroy() {
        removeFloatingButton(createButton);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        removeFloatingButton(createButton);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new subscription is made on every start and registered through addSubscription.
        subscribeToNotifications();
    }

    private void onNotification(Object event) {
        // Only Long events act, and the Long's value itself is not read; any other event type on
        // the bus is ignored.
        if(event instanceof Long) {
            mPresenter.showLoading();
        }
    }

    private void subscribeToNotifications() {
        Log.d("subscribeToNotification", "subscribeToNotification");
        // observeOn moves delivery to the main thread because onNotification drives the
        // presenter's loading display. The filter passes every event, so all type checks happen in
        // onNotification; an error is printed and ends the stream.
        addSubscription(
            MessageBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object event) {
                        return true;
                    }
                })
                .subscribe(event -> {

                    onNotification(event);

                }, e -> e.printStackTrace())
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addCreateButton();
        mPresenter.setView(this);
    }

    @Override
    public String getBackStackName() {
        return MyClaimsListFragment.class.getSimpleName();
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager) {
        // Reused by the back-stack name when the manager still holds one; unlike the other screens
        // this one takes no arguments.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MyClaimsListFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = new MyClaimsListFragment();
        }
        return fragment;
    }

    @Override
    protected String getHintText() {
        return "";
    }
}
