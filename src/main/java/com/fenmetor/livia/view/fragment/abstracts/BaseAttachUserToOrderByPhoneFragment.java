/*
 * A base fragment for entering a phone number, with a country-code spinner beside the edit text.
 * onCreate injects dependencies through the application component. onViewInflated binds the views,
 * attaches the formatting watcher and fills the spinner. Each spinner selection goes to the
 * presenter's saveSelectedCountry, and the send button calls submitPhone. The presenter reads the
 * digits back through getPhoneNumber and limits their count through setPhoneStatus. onDestroyView
 * detaches the watcher before the view goes away.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneView;
import com.fenmetor.livia.presenter.abstracts.PhoneNumberPresenter;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

/**
 * Subclasses supply the presenter, and every call from this class goes through getPresenter().
 */
public abstract class BaseAttachUserToOrderByPhoneFragment extends BaseFragment implements PhoneView {

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mCodesSpinner;
    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    private FlagsAdapter flagsAdapter;

    /**
     * The same instance is added in onViewInflated, removed in onDestroyView and reconfigured by
     * setPhoneStatus, so replacing it between those calls would leave the old one attached.
     */
    GroupedPhoneTextWatcher mPhoneTextWatcher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attach_user_to_order_by_phone;
    }

    @Override
    protected abstract PhoneNumberPresenter getPresenter();

    private void setupCodesSpinner() {
        // The selection listener below looks items up by position in this same adapter, so the
        // spinner and the lookup must share one instance.
        flagsAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinner.setAdapter(flagsAdapter);
        mCodesSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each selection is passed to the presenter at once.
                getPresenter().saveSelectedCountry(flagsAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come first, because the next two lines use mPhoneEditText and
        // mCodesSpinner, which stay null until it runs.
        ButterKnife.bind(this, view);
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        setupCodesSpinner();
    }

    @Override
    public String getPhoneNumber() {
        // The presenter receives the text with the watcher's formatting removed, not the text as
        // it is displayed.
        return PhoneFormatTextWatcher.stripPhoneFormatting(mPhoneEditText.getText().toString());
    }

    @Override
    public void setPhoneStatus(int maxDigits) {
        // The digit limit lives in the watcher, so it only affects text typed after this call.
        mPhoneTextWatcher.setMaxDigits(maxDigits);
    }

    @OnClick(R.id.btn_send_invite)
    public void next() {
        getPresenter().submitPhone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view callback can call getPresenter().
        BaseApplication.getAppComponent().injectAttachUserToOrderByPhoneFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher is removed before the superclass tears the view down, so the old edit text
        // no longer calls into this fragment.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showActionBarShadow();
        setActionBarColor(R.color.color_background);
        showActionBar();
        showHomeButton();
    }
}
