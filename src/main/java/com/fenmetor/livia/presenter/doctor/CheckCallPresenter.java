/*
 * Checks with the data repository whether the user may start a call for an event. When the server
 * reports a valid time, it starts the call over the socket connection and hands the event, now
 * carrying serialized meeting info, to onEventLoaded. checkCanMakeCall sends the request and
 * routes the answer to onCanMakeCall, and the canMakeCall field is shared between them as the
 * in-flight guard. rescheduleEvent builds a helper DTO from the current event for the view,
 * picking the doctor id by AppConfig.currentType. Subclasses supply the view and the load
 * callbacks.
 */
package com.fenmetor.livia.presenter.doctor;

import android.util.Log;

import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventDetailView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.NotificationHelper;

public abstract class CheckCallPresenter extends EventPresenter {

    /**
     * Starts true so the first check can go through; it is false only while a check request is
     * pending.
     */
    private boolean canMakeCall = true;

    @Override
    public abstract DoctorEventDetailView getView();


    public CheckCallPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Serializes the meeting response with Gson so it can be stored on the event as a string.
     */
    private String toJson(JoinMeetingResponse meetingResponse){
       Gson gson = new Gson();
        return gson.toJson(meetingResponse);
    }

    /**
     * Runs on the UI thread with the server's answer. The event is rebuilt with the meeting info
     * before the branch, so it carries that info even when the time is invalid. Only
     * getIsTimeValid() == 1 starts the call; any other value shows the server's message instead.
     */
    private void onCanMakeCall(CheckUserCanMakeCall checkUserCanMakeCall){
        canMakeCall =true;
        getView().showEmptyState();
        getView().hideLoadingIndicator();
        event = event.toBuilder().setMeetingInfo(toJson(checkUserCanMakeCall.getMeetingInfo())).build();
        if (checkUserCanMakeCall.getIsTimeValid() == 1) {
            // Without a socket connection no call is started, but onEventLoaded still runs with
            // the updated event.
            if (mSocketConnection != null) {
                mSocketConnection.startCall(event.id(), event.userId());
                Log.d("checkUserCanMakeCall",mSocketConnection.toString());
            }
            onEventLoaded(event);
        } else {
            getView().showError(checkUserCanMakeCall.getMsg());
        }
    }

    /**
     * Refuses while the device is on a phone call. Otherwise at most one check is sent at a time:
     * canMakeCall is cleared before subscribing and set again in onCanMakeCall or on an error.
     */
    public void checkCanMakeCall(Long eventId){
        // The phone-call check comes first, so while on a phone call no request is sent and the
        // flag is left untouched.
        if (NotificationHelper.isInCall(mContext)){
            getView().hideLoadingIndicator();
            getView().showError("You can't place a Livia call if you're already on a phone call.");
        }
        else {
            // only one check request at a time
            if(canMakeCall) {
                getView().showLoadingIndicator();
                canMakeCall =false;
                Log.d("canUserMakeCall","canUserMakeCall "+eventId);
                RequestModelForeCheckUserMakeCall requestModel =  new RequestModelForeCheckUserMakeCall();
                requestModel.setEventId(eventId);
                // doOnError resets the flag before the error reaches this presenter's own error
                // handler, passed as the second subscribe argument; without it one failed request
                // would block every later check.
                addSubscription(mDataRepository.checkUserCanMakeCall(requestModel)
                        .observeOn(mUIThread)
                        .doOnError(throwable -> canMakeCall = true)
                        .subscribe(checkUserCanMakeCall -> onCanMakeCall(checkUserCanMakeCall), this));
            }
        }
    }

    public void rescheduleEvent() {
        // Does nothing unless the event has an id and a from date, and needRescheduleButton
        // accepts its status.
        if (this.event != null && this.event.id() != null && this.event.fromDate() != null && DoctorEventTypeStatus.needRescheduleButton(event,event.eventTypeStatus())) {
            DoctorEventHelperDTO helperDTO = new DoctorEventHelperDTO();
            helperDTO.setDoctorEvent(this.event);
            helperDTO.setRescheduling(true);
            helperDTO.setNoteText(event.description());
            helperDTO.setRescheduleId(event.id());
            // currentType 4 takes the doctor id from the event's userId, 8 takes it from the
            // logged-in user when there is one, and any other type leaves it unset.
            if(AppConfig.currentType.intValue()==4){
                helperDTO.setDoctorId(event.userId());
            }
            else if(AppConfig.currentType.intValue()==8){
                if( mUserManager != null && mUserManager.hasUser()) {
                    helperDTO.setDoctorId(mUserManager.getUser().id());
                }
            }
            helperDTO.setCustomer(event.getCustomer());

            getView().showHelper(helperDTO);
        }
    }
    /**
     * Sends no edit request; because isFormValid returns false, saveEvent on this presenter shows
     * the invalid-fields message and never reaches this method.
     */
    @Override
    protected void updateEvent(){

    }
    @Override
    protected boolean isFormValid(){return false;}

    public abstract void onEventLoaded(DoctorEvent event);

    public abstract void onEventUnavailable();

    public abstract void onEventLoadFailed();
}
