/*
 * Completion callback for a push-token fetch that reports a rejected call. When the task succeeds
 * with a non-null token, it builds a request with the event id, the same-user flag, call_rejected
 * "1" and the token. It sends the request through the presenter's mDataRepository and registers
 * the subscription on the presenter, so the presenter's lifecycle governs it. Success and failure
 * both end on a splash state chosen by status: 1 shows loading, anything else shows the error. A
 * failed task or a null token sends nothing and leaves the view unchanged.
 */
package com.fenmetor.livia.presenter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.Logger;

class PushTokenCompleteListener implements OnCompleteListener<String> {

    final VideoCallDoctorPresenter presenter;
    final DoctorEvent event;
    final boolean sameUser;
    final int status;

    /**
     * delete is stored as sameUser and index as status; PushTokenErrorHandler reads both fields,
     * so they stay package-visible.
     */
    PushTokenCompleteListener(VideoCallDoctorPresenter presenter, DoctorEvent event, boolean delete, int index) {
        this.presenter = presenter;
        this.event = event;
        sameUser = delete;
        status = index;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }

        if (task.getResult() != null) {
            final String token = task.getResult();
            Logger.infoObject(presenter, "refreshPushToken() token: " + token);
            RequestModelForeCheckUserMakeCall items = new RequestModelForeCheckUserMakeCall();
            items.setEventId(event.id());
            if (sameUser) {
                // true sends "1" and false sends "0".
                items.setRejected_by_same_user("1");
            } else {
                items.setRejected_by_same_user("0");
            }
            items.setCall_rejected("1");
            items.setPushToken(token);

            presenter.addSubscription(presenter.mDataRepository.checkUserCanMakeCall(items)
                    .observeOn(presenter.mUIThread)
                    .subscribe(checkUserCanMakeCall -> onRejectResult(status, checkUserCanMakeCall), new PushTokenErrorHandler(this)));
        }
    }

    private void onRejectResult(int status, CheckUserCanMakeCall checkUserCanMakeCall) {
        // The response body is ignored; only status decides the splash shown.
        if (status == 1)
            presenter.view.showSplashLoading();
        else presenter.view.showSplashError();
    }
}
