/*
 * Presenter that loads, edits and saves a doctor's weekly working hours for one clinic.
 * setArguments must supply the clinic and doctor id first. loadWorkingHours fills the shared
 * workingDays list, pads it to all seven weekdays and sorts it. updateWorkingDay and
 * saveWorkingHours then edit and upload that same list. The view is told whether the signed-in
 * user is the doctor whose schedule is shown.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.DoctorScheduleView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DoctorWorkingHoursPresenter extends BaseDataPresenter {

    private ClinicSmall clinic;
    private Long doctorId;
    private DoctorScheduleView view;
    /**
     * Loaded from the server and then changed in place. It must be loaded before updateWorkingDay
     * runs.
     */
    private List<DoctorWorkingDayDTO> workingDays;

    public DoctorWorkingHoursPresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView baseView) {
        // Unlike its sibling presenters, this one stores the typed view before calling the base
        // setView.
        view = (DoctorScheduleView) baseView;
        super.setView(baseView);
    }

    /**
     * Replaces the first entry with the same weekday index, redraws, and saves at once without
     * going back. If no entry matches, the list is saved unchanged.
     */
    public void updateWorkingDay(DoctorWorkingDayDTO workingDay){
        for (int i =0;i<workingDays.size();i++){
            if(workingDays.get(i).getWeekDay().getmTypeIndex()==workingDay.getWeekDay().getmTypeIndex()) {
                workingDays.set(i, workingDay);
                break;
            }
        }

        view.showWorkingDays(workingDays);
        saveWorkingHours(false);
    }
    public void loadWorkingHours(){
        // Without a clinic id nothing is requested, and the list stays as it was.
        if(clinic != null && clinic.clinicId() != null) {
            addSubscription(
                    mDataRepository.getDoctorWorkingHours( clinic.clinicId() )
                            .observeOn(mUIThread)
                            .subscribe(baseListDTO -> handleWorkingHours(baseListDTO), this)
            );
        }
    }

    private void handleWorkingHours(BaseListDTO<DoctorWorkingDayDTO> baseListDTO){
        if (baseListDTO != null && baseListDTO.getItems() != null) {
            workingDays = baseListDTO.getItems();
            fillMissingDays();
            // Editing is enabled only when a user is signed in and that user's id equals the
            // doctor id passed in setArguments.
            view.setDoctorAvailable(mUserManager!=null && mUserManager.hasUser() && mUserManager.getUser().id().equals(doctorId));
            view.showWorkingDays(workingDays);
        }
    }

    /**
     * Uploads the whole list. Passing true makes the screen go back once the server answers.
     */
    public void saveWorkingHours(boolean showSavedScreen){
        if(clinic != null && clinic.clinicId() != null) {
            getView().showLoadingIndicator();
            addSubscription(
                    mDataRepository.updateDoctorWorkingHours( clinic.clinicId(), workingDays)
                            .observeOn(mUIThread)
                            .subscribe(baseDTO -> onWorkingHoursSaved(showSavedScreen, baseDTO), this)
            );
        }
    }

    private void onWorkingHoursSaved(boolean showSavedScreen, BaseDTO baseDTO){
        getView().hideLoadingIndicator();

        if (showSavedScreen) {
            view.goBack();
        }
    }

    /**
     * Pads the list only when it has fewer than 7 entries. For example, a list with indices 0 and
     * 2 gets HOLIDAY days added for 1, 3, 4, 5 and 6, making 7. A list of 7 entries is never
     * padded, even if a weekday repeats.
     */
    private void fillMissingDays() {
        if(workingDays == null || workingDays.size()<7){
            if(workingDays == null){
                workingDays = new ArrayList<>();
            }
            for(int i =0;i<7;i++) {
                boolean typeFound = false;
                for (int j = 0; j < workingDays.size(); j++) {
                    if(workingDays.get(j).getWeekDay().getmTypeIndex() ==i){
                        typeFound = true;
                        break;
                    }
                }
                if(!typeFound){
                    DoctorWorkingDayDTO workDay = new DoctorWorkingDayDTO();
                    workDay.setWorkingDayType( WorkingDayType.HOLIDAY);
                    workDay.setWeekDay(WeekDay.getType(i));

                    workingDays.add(workDay);
                }
            }
        }

        // The sort runs even when nothing was added. The comparator returns -1 when the first
        // day's index is lower and 0 in every other case.
        Collections.sort(workingDays, (dto, dto1) -> {
            if(dto.getWeekDay().getmTypeIndex() < dto1.getWeekDay().getmTypeIndex()){
                return -1;
            }
            return 0;
        });
    }

    /**
     * The doctor id is kept only to compare it with the signed-in user.
     */
    public void setArguments(ClinicSmall clinic, Long userId, Boolean available) {
        this.clinic = clinic;
        this.doctorId = userId;
        if (available != null) {
            // the flag is only unboxed, not stored
            available.booleanValue();
        }
    }
}
