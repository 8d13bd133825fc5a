/*
 * Lists a doctor's working days for a clinic and lets each day be edited in a dialog. onCreate
 * builds the presenter. onViewCreated reads the clinic, the doctor id and the adding-new flag,
 * sets up the list, passes these to the presenter, attaches this view and asks it to load. The
 * presenter answers through showWorkingDays, which refills the adapter, and setDoctorAvailable,
 * which switches edit mode and, in the adding-new flow, adds a Done button. A day edited in the
 * dialog goes back through updateWorkingDay, and Done calls saveWorkingHours(true).
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DoctorScheduleView;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.presenter.DoctorWorkingHoursPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.view.adapter.DoctorWorkingHoursRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.RedactDoctorWorkingHoursDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public class DoctorWorkingHoursFragment extends BaseFragment implements DoctorScheduleView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DoctorWorkingHoursRecyclerAdapter adapter;

    private ClinicSmall clinic;
    /**
     * Kept boxed so that null means not yet read; loadArguments fills each field only while it is
     * still null.
     */
    private Long doctorId;
    private TextView doneButton;
    private Boolean isAddingNew;
    DoctorWorkingHoursPresenter mPresenter;


    private void loadArguments() {

        if (clinic == null) {
            // Missing keys give null for the clinic, 0 for the doctor id and false for the flag.
            clinic = (ClinicSmall) getArguments().getSerializable("KEY_CLINIC_SMALL");
        }

        if (doctorId == null) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }

        if (isAddingNew == null) {
            isAddingNew = getArguments().getBoolean("KEY_IS_ADDING_NEW_PROCESS");
        }
    }

    private void setupRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        recyclerView.setHasFixedSize(true);
        // The adapter passes the day and two more values; only the day is used when the dialog
        // opens.
        adapter = new DoctorWorkingHoursRecyclerAdapter((itemEntity, data, view) -> onDayClicked(itemEntity, data, view));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getBackStackName() {
        return DoctorWorkingHoursFragment.class.getSimpleName();
    }

    @Override
    public void showWorkingDays(List<DoctorWorkingDayDTO> days) {
        adapter.replaceItems(days);
    }

    private void onDayClicked(DoctorWorkingDayDTO dayDTO, View v, String tag) {
        openEditDialog(dayDTO);
    }

    private void onDoneClicked(View view) {
        saveWorkingHours();
    }

    private void onDaySaved(DoctorWorkingDayDTO dayDTO) {
        mPresenter.updateWorkingDay(dayDTO);
    }

    private synchronized void showDoneButton() {
        // The Done button appears only in the adding-new flow and needs an activity; any earlier
        // one is removed first so only one is shown.
        if (isAddingNew != null && isAddingNew && getActivity() != null) {

            removeDoneButton();

            doneButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_done, null, false);

            doneButton.setOnClickListener(view -> onDoneClicked(view));

            try {
                setActionButton(doneButton);
            }catch (Exception e){

            }
        }
    }

    private void openEditDialog(DoctorWorkingDayDTO day) {
        showLoadingIndicator();

        RedactDoctorWorkingHoursDialog
                .showDialog(
                        getFragmentManager(),
                        day,
                        pickedDay -> onDaySaved(pickedDay));

        hideLoadingIndicator();
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setDoctorAvailable(boolean isAvailable) {
        // Turning availability off disables editing but leaves any Done button that is already
        // shown.
        adapter.setEditMode(isAvailable);

        if (isAvailable) {
            showDoneButton();
        }
    }


    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        mPresenter = new DoctorWorkingHoursPresenter();
    }

    @Override
    public void onDestroyView() {
        removeDoneButton();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the adding-new flow the clinic name becomes the title, with the working-hours hint
        // below it; an empty or missing name leaves the title unchanged.
        if(isAddingNew!=null && isAddingNew && clinic!=null && !TextUtils.isEmpty(clinic.clinicName())) {
            setTitleText(clinic.clinicName());
            setToolbarBottomTitle(getString(R.string.set_working_hours), Gravity.START,  Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        loadArguments();

        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();
        showActionBar();

        // The adapter must exist before the presenter loads, because showWorkingDays and
        // setDoctorAvailable call it directly.
        setupRecyclerView();

        // The shadow is shown only when the flag is false; a null flag shows none.
        if(isAddingNew!=null && !isAddingNew)
            showActionBarShadow();

        mPresenter.setArguments(clinic,doctorId,isAddingNew);
        mPresenter.setView(this);
        mPresenter.loadWorkingHours();
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    public int getTitleResId() {
        // Returns -1 instead of a resource id; in the adding-new flow the title text is set in
        // onResume.
        return -1;
    }

    public synchronized void removeDoneButton() {
        if(getActivity()==null) return;
        // Only a Done button added in the adding-new flow is removed, and the reference is cleared
        // so that a later showDoneButton starts fresh.
        if (isAddingNew != null && isAddingNew &&  doneButton != null) {
            removeActionButton(doneButton);
            doneButton = null;
        }
    }

    public void saveWorkingHours() {
        mPresenter.saveWorkingHours(true);
    }

    @Override
    public String getScreenName() {
        return "doctor";
    }
}
