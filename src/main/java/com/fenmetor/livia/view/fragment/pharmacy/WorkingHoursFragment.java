/*
 * Lists a pharmacy's working days and lets the user edit each one in a dialog, then saves them
 * through the injected presenter. The pharmacy id and the registration flag come from arguments or
 * are written directly on a reused fragment. In onViewCreated the fields are filled, the presenter
 * gets the view and arguments, the list is set up and the hours are loaded. A tapped day opens
 * RedactWorkingHoursDialog, whose result goes back through saveWorkingDay to the presenter. During
 * registration a Next button saves; otherwise a Done action button is added once the presenter
 * reports the hours as editable.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.clinicmap.WorkingDayView;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.presenter.PharmacyHoursPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.adapter.WorkingHoursRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.RedactWorkingHoursDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public class WorkingHoursFragment extends BaseFragment implements WorkingDayView {

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled in onCreate by the app component.
     */
    PharmacyHoursPresenter mPresenter;

    /**
     * Created in setupRecyclerView; showOpenState and showWorkingDays use it, so it must exist
     * before the presenter reports back.
     */
    private WorkingHoursRecyclerAdapter adapter;

    /**
     * Boxed so null can mean "not yet set" and loadArguments can tell whether newInstance already
     * assigned a value.
     */
    private Long pharmacyId;
    private TextView doneButton;
    private Boolean isRegistrationNow;

    /**
     * Elapsed-realtime timestamp of the last dialog that was opened, used to debounce day taps.
     */
    private long lastClickTime = 0;

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           Long pharmacyId, boolean isRegistrationNow) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(WorkingHoursFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new WorkingHoursFragment();
            Bundle bundle = new Bundle(2);
            // putLong takes a primitive, so a null pharmacyId cannot be stored here.
            bundle.putLong("KEY_PHARMACY_ID", pharmacyId);
            bundle.putBoolean("KEY_IS_REGISTRATION_NOW", isRegistrationNow);
            fragment.setArguments(bundle);
        } else {
            WorkingHoursFragment workingHoursFragment = (WorkingHoursFragment) fragment;
            workingHoursFragment.pharmacyId = pharmacyId;
            workingHoursFragment.isRegistrationNow = isRegistrationNow;
        }
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "account";
    }

    @Override
    public int getTitleResId() {
        return R.string.working_time_fragment_tittle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view_with_next_button;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectWorkingHoursFragment(this);
    }

    private void showEditDialog(final WorkingDayDTO workingDay) {
        // Taps less than 1000 ms apart are ignored; with a dialog opened at 5000 ms, a tap at 5600
        // ms is dropped and one at 6100 ms opens the dialog again.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        RedactWorkingHoursDialog.showDialog(getFragmentManager(), workingDay, this::saveWorkingDay);
    }

    @Override
    public void showOpenState(boolean editEnable) {
        adapter.setEditable(editEnable);
        // The Done action is added only in edit mode outside registration; during registration the
        // Next button saves instead.
        if(editEnable && !isRegistrationNow){
            showDoneButton();
        }
        updateNextButton();
    }

    @Override
    public void showWorkingDays(List<WorkingDayDTO> workingDays) {
        adapter.replaceItems(workingDays);
    }

    @Override
    public void onDestroyView() {
        // The action button is removed before the base view teardown.
        removeDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before the presenter gets the arguments and before updateNextButton unboxes
        // isRegistrationNow.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        mPresenter.setPharmacyArguments(pharmacyId, isRegistrationNow);
        // The adapter is created before loading starts, so the presenter's callbacks find it
        // ready.
        setupRecyclerView();
        updateNextButton();
        mPresenter.loadWorkingHours();
        // After recreation, a dialog that is still open gets the save callback again.
        RedactWorkingHoursDialog.reattachListener(getFragmentManager(), this::saveWorkingDay);
    }

    private void loadArguments(){
        // Bundle getters return 0 or false for a missing key, so a fragment without arguments gets
        // id 0 and a non-registration flow.
        if (pharmacyId == null) pharmacyId = getArguments().getLong("KEY_PHARMACY_ID");
        if (isRegistrationNow == null ) isRegistrationNow = getArguments().getBoolean("KEY_IS_REGISTRATION_NOW");
    }

    private void updateNextButton(){
        if(isRegistrationNow){
            // The listener is set again on each call; outside registration the button is just
            // hidden.
            btnNext.setOnClickListener(this::onNextClick);
            btnNext.setVisibility(View.VISIBLE);
        }else {
            btnNext.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Declares that the list's size does not depend on its contents.
        recyclerView.setHasFixedSize(true);
        adapter = new WorkingHoursRecyclerAdapter(this::onDayItemClick);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The view and type arguments are ignored; any tap on a day opens the edit dialog.
     */
    private void onDayItemClick(final WorkingDayDTO day, View source, String type) {
        showEditDialog(day);
    }

    private void onDoneClick(View source) {
        mPresenter.saveWorkingHours();
    }

    private void onNextClick(View source) {
        mPresenter.saveWorkingHours();
    }

    private void saveWorkingDay(WorkingDayDTO day) {
        mPresenter.updateWorkingDay(day);
    }

    /**
     * Any earlier Done button is removed first, so at most one is attached.
     */
    private synchronized void showDoneButton() {
        if (getActivity() != null) {
            removeDoneButton();
            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);
            doneButton.setOnClickListener(this::onDoneClick);
            try{setActionButton(doneButton);}catch (Exception e){}
        }
    }

    /**
     * Does nothing once the fragment is detached from its activity, leaving doneButton as it was.
     */
    public synchronized void removeDoneButton() {
        if (getActivity() != null) {
            if (doneButton != null) {
                removeActionButton(doneButton);
                doneButton = null;
            }
        }
    }

    @Override
    public String getBackStackName() { return WorkingHoursFragment.class.getSimpleName();}

}
