/*
 * Loads a pharmacy's weekly working hours and shows them on a view supplied by a subclass.
 * setPharmacyArguments must set the pharmacy id first. loadWorkingHours then fetches the list from
 * the data repository, observes it on the UI scheduler and hands it to applyWorkingHours, which
 * adds missing days as holidays, orders them by weekday index and shows them. updateWorkingDay
 * replaces one day in the held list and redraws it, so it needs a list that has already loaded.
 */
package com.fenmetor.livia.presenter.pharmacy;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.mvp.view.clinicmap.WorkingDayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public abstract class WorkingHoursPresenter extends BaseDataPresenter {
    /**
     * The list that is shown on the view. It stays null until a fetch delivers items.
     */
    protected List<WorkingDayDTO> workingDays;
    private Long pharmacyId;
    protected Boolean isOwner;

    public WorkingHoursPresenter() {
        BaseApplication.getAppComponent().injectWorkingHoursPresenter(this);
    }

    @Override
    public abstract WorkingDayView getView();

    /**
     * A null response or a null item list leaves both the current list and the view untouched.
     */
    private void applyWorkingHours(BaseListDTO<WorkingDayDTO> baseListDTO) {
        if (baseListDTO != null) {
            if (baseListDTO.getItems() == null) {
                return;
            }
            workingDays = baseListDTO.getItems();
            fillMissingDays();
        } else {
            return;
        }

        // The open state is shown only when a user is logged in and that user's id equals the
        // pharmacy id.
        getView().showOpenState(mUserManager != null
                && mUserManager.hasUser()
                && mUserManager.getUser().id().equals(pharmacyId));

        getView().showWorkingDays(workingDays);
    }


    private void fillMissingDays() {
        // Pads the list to one entry for each weekday index from 0 to 6. For example, a list
        // holding only indices 0 and 3 gains five HOLIDAY entries, for 1, 2, 4, 5 and 6. A list of
        // seven or more entries is not padded.
        if (workingDays == null || workingDays.size() < 7) {
            if (workingDays == null) {
                workingDays = new ArrayList<>();
            }
            for (int i = 0; i < 7; i++) {
                boolean hasDay = false;
                for (int j = 0; j < workingDays.size(); j++) {
                    if (workingDays.get(j).getWeekDay().getmTypeIndex() == i) {
                        hasDay = true;
                        break;
                    }
                }
                if (!hasDay) {
                    WorkingDayDTO newWorkingDay = new WorkingDayDTO();
                    newWorkingDay.setWorkingDayType(WorkingDayType.HOLIDAY);
                    newWorkingDay.setWeekDay(WeekDay.getType(i));
                    workingDays.add(newWorkingDay);
                }
            }
        }
        Collections.sort(workingDays, (workingDay, workingDay1) ->
                workingDay.getWeekDay().getmTypeIndex() <
                        workingDay1.getWeekDay().getmTypeIndex() ? -1 : 0);
    }

    public void loadWorkingHours() {
        // Without a pharmacy id nothing is requested. The presenter itself receives errors, and
        // the subscription is registered with the base class.
        if (pharmacyId != null) {
            Observable<BaseListDTO<WorkingDayDTO>> getWorkingDaysObservable =
                    mDataRepository.getPharmacyWorkingHours(pharmacyId)
                            .observeOn(mUIThread);
            addSubscription(getWorkingDaysObservable.subscribe(this::applyWorkingHours, this));
        }
    }

    public void setPharmacyArguments(Long pharmacyId, Boolean isOwner) {
        this.pharmacyId = pharmacyId;
        this.isOwner = isOwner;
    }

    public void updateWorkingDay(WorkingDayDTO workingDayDTO) {
        // Matches on weekday index and replaces only the first match. If nothing matches, the list
        // is unchanged but is still redrawn.
        for (int i = 0; i < workingDays.size(); i++) {
            if (workingDays.get(i).getWeekDay().getmTypeIndex() == workingDayDTO.getWeekDay().getmTypeIndex()) {
                workingDays.set(i, workingDayDTO);
                break;
            }
        }
        getView().showWorkingDays(workingDays);
    }
}
