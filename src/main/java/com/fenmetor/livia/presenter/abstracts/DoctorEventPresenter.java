/*
 * Lists a doctor's free time slots page by page, starting from a chosen date, and lets the user
 * mark a range of them before confirming. setHelper supplies the doctor and start date, using the
 * current time when the date is missing. onStart, showLoading and setDate each call loadItems,
 * which fetches slots oldest first, maps them on the computation thread and passes them to the
 * view. onTimeSelected, refreshSelection and confirmSelection share the first and second index and
 * event fields, and a reload from offset zero clears them. Subclasses decide what to do with the
 * confirmed helper.
 */
package com.fenmetor.livia.presenter.abstracts;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SortTypeForDoctorEvents;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventsView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.dto.request.GetDoctorTimesBody;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.Date;
import java.util.List;

import rx.Observable;

public abstract class DoctorEventPresenter extends BaseLoadMorePresenter {

    @Nullable
    private DoctorEventHelperDTO helperDto;

    @Nullable
    private DoctorEvent firstEvent;

    @Nullable
    private DoctorEvent secondEvent;

    /**
     * -1 means no slot is set. firstIndex is the lower end of the range and secondIndex the upper
     * end, and the two can be equal.
     */
    private int firstIndex = -1, secondIndex = -1;

    public DoctorEventPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    @CallSuper
    protected void loadItems(int offset, int limit) {

        super.loadItems(offset, limit);

        // this.offset is read after super.loadItems, which may change it. A reload from page zero
        // resets the range, because the old indices may point at different items.
        if (this.offset == 0) {
            firstIndex = -1;
            secondIndex = -1;
            firstEvent = null;
            secondEvent = null;
        }

        // Nothing is fetched until setHelper has supplied a doctor id and an event with a start
        // date.
        if (helperDto != null && helperDto.getDoctorId() != null && helperDto.getDoctorEvent() != null && helperDto.getDoctorEvent().fromDate() != null) {

            getView().showErrorText(null);

            // Errors go to this presenter as the error handler. doOnNext runs onTimesLoaded before
            // showTimes, so hasMore and loading are updated before the view redraws.
            addSubscription(mDataRepository
                    .getFreeDoctorEvents(this.offset, limit, new GetDoctorTimesBody(helperDto.getDoctorEvent().fromDate(), helperDto.getDoctorId(), null, null, 0, SortTypeForDoctorEvents.BY_DATE_FROM_OLD))
                    .map(BaseListDTO::getItems)
                    .flatMap(Observable::from)
                    .map(DoctorEventDTO.MAP)
                    .toList()
                    .subscribeOn(mComputationThread)
                    .observeOn(mUIThread)
                    .doOnNext(this::onTimesLoaded)
                    .subscribe(this::showTimes, this)
            );
        }
    }

    public Date getSelectedDate() {
        // Throws a NullPointerException if setHelper has not yet supplied a helper with an event.
        return helperDto.getDoctorEvent().fromDate();
    }

    public void setHelper(@Nullable DoctorEventHelperDTO _helper) {
        helperDto = _helper;
        if (helperDto != null && helperDto.getDoctorEvent() != null && helperDto.getDoctorEvent().fromDate() == null) {
            // A missing start date becomes the current time, so loadItems has a date to query
            // from.
            helperDto.setDoctorEvent(helperDto.getDoctorEvent().toBuilder().setFromDate(new Date()).build());
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadItems(offset, 20);
    }

    private void onTimesLoaded(List<DoctorEvent> doctorEvents) {
        // An empty page ends paging. Any non-empty page allows another request, even one shorter
        // than the limit.
        hasMore = doctorEvents.size() > 0;
        loading = false;
    }

    public void onTimeSelected(DoctorEvent event, boolean isChecked, int index) {
        // Keeps the first and the last selected time slot of a range
        if (isChecked) {
            // Example: with first at 5 and no second, checking 3 moves 5 to second and makes 3
            // first. If second was already 8, the range becomes 3..8.
            if (firstIndex != -1 && index < firstIndex) {
                if (secondIndex == -1) {
                    secondIndex = firstIndex;
                    secondEvent = firstEvent;
                }
                firstIndex = index;
                firstEvent = event;
                refreshSelection();
            } else if (firstIndex < index && firstIndex != -1) {
                secondIndex = index;
                secondEvent = event;
                refreshSelection();
            } else {
                // The first check starts a range, and so does a check of an index equal to
                // firstIndex. The view is not refreshed here.
                firstIndex = index;
                firstEvent = event;
            }
        } else {
            if (firstIndex == secondIndex && firstIndex == index) {
                firstIndex = -1;
                secondIndex = -1;
                firstEvent = null;
                secondEvent = null;
                refreshSelection();
            } else if (index == firstIndex) {
                // Unchecking the lower end promotes the upper end. If no upper end was set, both
                // indices end at -1 and firstEvent becomes null.
                firstIndex = secondIndex;
                firstEvent = secondEvent;
                refreshSelection();
            } else {
                // Any other uncheck collapses the upper end onto the first slot. With 3..8,
                // unchecking 8 gives 3..3.
                secondIndex = firstIndex;
                secondEvent = firstEvent;
                refreshSelection();
            }
        }
    }

    public void setDate(@NonNull Date _date) {
        DoctorEventHelperDTO helper = helperDto;
        // Needs setHelper to have been called first. It replaces the start date and then reloads
        // through showLoading.
        helper.setDoctorEvent(helper.getDoctorEvent().toBuilder().setFromDate(_date).build());
        showLoading();
    }

    private void refreshSelection() {
        getView().showCounts(firstIndex, secondIndex);
    }

    public void confirmSelection() {
        if (helperDto != null && firstEvent != null) {
            if (secondEvent != null) {
                // The confirmed event keeps the first slot's start and takes the second slot's end
                // time, so it spans the whole range.
                helperDto.setDoctorEvent(firstEvent.toBuilder().setToTime(secondEvent.toTime()).build());
            } else {
                helperDto.setDoctorEvent(firstEvent);
            }
            onSelectionConfirmed(helperDto);
        } else {
            // With no first slot selected, only a message asking the user to select a time is
            // shown.
            getView().showSnackbarMessage(mContext.getString(R.string.select_time));
        }
    }

    protected abstract void onSelectionConfirmed(@NonNull DoctorEventHelperDTO doctorEventHelper);

    @Override
    public abstract DoctorEventsView getView();

    private void showTimes(List<DoctorEvent> _doctorEvents) {
        getView().showEvents(_doctorEvents);
        getView().hideLoadingIndicator();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is cleared before reloading from the current offset with a page size of 20.
        getView().clearList();
        loadItems(offset, 20);
    }

}
