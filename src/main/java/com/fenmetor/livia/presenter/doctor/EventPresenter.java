/*
 * Holds one DoctorEvent and sends changes to it through the data repository. updateStatus posts a
 * new status. saveEvent copies the view's title into the event's description and then calls
 * updateEvent, which sends the edited event. setEvent must be called first, because both actions
 * need an event with an id. Subclasses supply the view and the form check, and may replace
 * updateEvent.
 */
package com.fenmetor.livia.presenter.doctor;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventStatusView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.CreateEventBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public abstract class EventPresenter extends BaseDataPresenter {
    protected DoctorEvent event;

    public EventPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Shows the new status with the event's online flag; the stored event itself keeps its old
     * status.
     */
    private void onStatusUpdated(DoctorEventTypeStatus status, BaseDTO baseDTO){
        getView().showStatus(status, event.isOnline());
        getView().showSnackbarMessage(mContext.getString(R.string.success));
        getView().hideLoadingIndicator();
    }

    private void onEditSuccess(BaseDTO baseDTO){
        getView().hideLoadingIndicator();
        getView().showSnackbarMessage(mContext.getString(R.string.success));
    }


    @Override
    public abstract DoctorEventStatusView getView();


    public void updateStatus(DoctorEventTypeStatus status) {
        if(this.event!=null && this.event.id()!=null && status!=null){
            getView().showLoadingIndicator();
            addSubscription(mDataRepository.updateDoctorEventStatus(this.event.id(), status)
                    .observeOn(mUIThread)
                    .subscribe((pharmacyDTO) -> onStatusUpdated(status, pharmacyDTO), this));
        }
    }
    protected abstract boolean isFormValid();

    protected void updateEvent(){
        getView().showLoadingIndicator();
        // Only the event is given to CreateEventBody; the other five arguments are null.
        addSubscription(mDataRepository.editEvent(event.id(), new CreateEventBody(event, null, null, null, null, null))
                .observeOn(mUIThread)
                .subscribe((pharmacyDTO) -> onEditSuccess(pharmacyDTO), this));
    }


    public void setEvent(DoctorEvent event) {
        this.event = event;
    }


    public void saveEvent() {
        // A missing event, a missing id or a failed isFormValid all lead to the same
        // invalid-fields message.
        if (this.event != null && this.event.id()!=null && isFormValid()) {
            DoctorEvent.Builder addEventBuilder = event.toBuilder();
            addEventBuilder.setDescription(getView().getTitle());
            event = addEventBuilder.build();
            updateEvent();
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }



}
