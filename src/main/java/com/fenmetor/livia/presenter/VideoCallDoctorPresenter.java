/*
 * Presenter that drives a doctor's side of a video call over a socket connection and the
 * checkUserCanMakeCall endpoint. Accepting a call first sends the socket accept, then fetches the
 * push token and reports call_accepted, hiding the splash when the reply comes. Rejecting hands
 * the token fetch to PushTokenCompleteListener. Other methods report initiation, duration or
 * finish, send the socket cancel or end events, and keep a missed-call list stored as JSON through
 * UserSessionManager. elapsedSeconds is a running total that addElapsedSeconds, finishCall and
 * addSecondsAndFormat add to, and formatDuration renders it as text.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SplashStateView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.functions.Action1;

public class VideoCallDoctorPresenter extends BasePresenter {

    protected UserSessionManager mUserManager;
    protected LiviaExtendedApiService mDataRepository;
    protected SocketConnection mSocketConnection;
    /**
     * Running total across calls; nothing in this class resets it, and negative inputs lower it.
     */
    private int elapsedSeconds;
    /**
     * Package-visible so that PushTokenCompleteListener and PushTokenErrorHandler can switch the
     * splash.
     */
    SplashStateView view;

    VideoCallDoctorPresenter() {
        BaseApplication.getAppComponent().injectVideoCallDoctorPresenter(this);
    }

    /**
     * Splits seconds with integer division. For example, 3725 gives 1 hour, (3725-3600)/60 = 2
     * minutes and 3725-3720 = 5 seconds, so "1 hours 2 minutes 5 seconds". 125 gives "2 minutes 5
     * seconds", and 45 gives "45 seconds". Units are always plural, and zero parts are dropped
     * only from the front.
     */
    private static String formatDuration(int elapsedSeconds) {
        int elapsedHours = elapsedSeconds;
        elapsedHours = elapsedHours / 60 / 60;

        int minutes = (elapsedSeconds - hoursToSeconds(elapsedHours)) / 60;
        int seconds = elapsedSeconds - (hoursToSeconds(elapsedHours) + minutesToSeconds(minutes));
        if (elapsedHours > 0) {
            return elapsedHours + " hours " + minutes + " minutes " + seconds + " seconds";
        } else if (minutes > 0) {
            return minutes + " minutes " + seconds + " seconds";
        } else
            return seconds + " seconds";
    }

    private static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    private static int hoursToSeconds(int hours) {
        return hours * 60 * 60;
    }

    public void acceptCall(DoctorEvent event) {
        mSocketConnection.acceptCall(event.id());
        // The token is fetched only after the socket accept has been sent, and the reply arrives
        // on the task listener.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenRefreshed(event, task));
    }

    private void requestCallAccepted(DoctorEvent event, String pushToken) {
        RequestModelForeCheckUserMakeCall items = new RequestModelForeCheckUserMakeCall();
        items.setEventId(event.id());
        items.setCall_accepted("1");
        items.setPushToken(pushToken);

        addSubscription(mDataRepository.checkUserCanMakeCall(items)
            .observeOn(mUIThread)
            .subscribe(this::onCallCheckDone, this));
    }

    private void onCallCheckDone(CheckUserCanMakeCall call) {
        // The reply's content is ignored; any successful reply hides the splash.
        view.hideSplash();
    }

    private void onCallAllowedResult(int status, CheckUserCanMakeCall call) {
        // Only status 1 navigates back; other statuses leave the screen as it is.
        if (status == 1)
            view.goBack();
    }

    private void onPushTokenRefreshed(DoctorEvent event, Task<String> task) {
        // A failed fetch or a null token skips the accepted report, so the splash stays up.
        if (!task.isSuccessful()) {
            return;
        }

        if (task.getResult() != null) {
            final String token = task.getResult();
            Logger.infoObject(this, "refreshPushToken() token: " + token);
            requestCallAccepted(event, token);
        }
    }

    /**
     * durationSeconds is sent as the call duration, and only when positive. The response is
     * ignored, and errors go to this presenter's call(Throwable).
     */
    public void reportCallDuration(Long id, int durationSeconds) {
        RequestModelForeCheckUserMakeCall items = new RequestModelForeCheckUserMakeCall();
        items.setEventId(id);
        if (durationSeconds > 0) {
            String duration = durationSeconds + "";
            items.setCallDuration(duration);
        }

        addSubscription(mDataRepository.checkUserCanMakeCall(items)
            .observeOn(mUIThread)
            .subscribe(new Action1<CheckUserCanMakeCall>() {
                @Override
                public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                }
            }, this));
    }

    public void markCallInitiated(Long id) {
        RequestModelForeCheckUserMakeCall items = new RequestModelForeCheckUserMakeCall();
        items.setEventId(id);
        items.setIsInitiated("1");
        addSubscription(mDataRepository.checkUserCanMakeCall(items)
            .observeOn(mUIThread)
            .subscribe(new Action1<CheckUserCanMakeCall>() {
                @Override
                public void call(CheckUserCanMakeCall checkUserCanMakeCall) {

                }
            }, this));
    }

    public void addElapsedSeconds(int seconds) {
        elapsedSeconds += seconds;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (SplashStateView) view;
    }

    public void rejectCallWithToken(DoctorEvent event, int status, boolean delete) {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new PushTokenCompleteListener(this, event, delete, status));
    }

    public void updateMissedCalls(MissedCallModel call, int index) {
        // The stored value is a JSON array of MissedCallModel; an empty or null string starts a
        // new list.
        String missedCall = mUserManager.getMissedCall();
        Gson gson = new Gson();
        ArrayList<MissedCallModel> calls;
        if (!TextUtils.isEmpty(missedCall)) {
            Type founderType = new TypeToken<ArrayList<MissedCallModel>>() {
            }.getType();
            calls = gson.fromJson(missedCall, founderType);
            // Removes at most the first entry with the same id. Breaking right after remove stops
            // the for-each loop before it can throw ConcurrentModificationException.
            for (MissedCallModel model : calls) {
                if (model.getId().equals(call.getId())) {
                    calls.remove(model);
                    break;
                }
            }
        } else {
            calls = new ArrayList<>();
        }

        // With index 1 the call is appended again, so an existing entry moves to the end instead
        // of being duplicated. With any other index the entry is only removed. The whole list is
        // then saved back as JSON.
        if (index == 1) calls.add(call);
        String json = gson.toJson(calls);
        mUserManager.saveMissedCall(json);
    }

    public void sendCallStart(DoctorEvent event) {
        mSocketConnection.cancelCall(event.id(), event.userId());
    }

    public void addMissedCall(MissedCallModel callModel) {
        updateMissedCalls(callModel, 1);
    }

    /**
     * durationSeconds is added to the running total and sent as the duration when positive.
     * callFinished adds callFinished and the socket end event. status goes on to
     * onCallAllowedResult.
     */
    public void finishCall(DoctorEvent event, Long id, int durationSeconds, boolean callFinished, int status) {
        elapsedSeconds += durationSeconds;
        RequestModelForeCheckUserMakeCall items = new RequestModelForeCheckUserMakeCall();
        items.setEventId(id);
        if (callFinished) {
            items.setCallFinished("1");
            // The socket end event is sent at once, before the request reply, and only when
            // callFinished is true.
            mSocketConnection.endCall(event.id(), event.userId());
        }

        if (durationSeconds > 0) {
            String duration = durationSeconds + "";
            items.setCallDuration(duration);
        }

        addSubscription(mDataRepository.checkUserCanMakeCall(items)
            .observeOn(mUIThread)
            .subscribe(new Action1<CheckUserCanMakeCall>() {
                @Override
                public void call(CheckUserCanMakeCall checkUserCanMakeCall) {
                    // Runs only on a successful reply; errors go to this presenter and skip the
                    // status check.
                    onCallAllowedResult(status, checkUserCanMakeCall);
                }
            }, this));
    }

    public void notifyCallEnded(DoctorEvent event) {
        mSocketConnection.endCall(event.id(), event.userId());
    }

    public Long getCurrentUserId() {
        // Reads the saved user directly, so a user must already be stored.
        return mUserManager.getUser().id();
    }

    public String addSecondsAndFormat(int value) {
        addElapsedSeconds(value);
        // For example, a total of 60 plus value 5 becomes 65 and returns "1 minutes 5 seconds".
        return formatDuration(elapsedSeconds);
    }
}
