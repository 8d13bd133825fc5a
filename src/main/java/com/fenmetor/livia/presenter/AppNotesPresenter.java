/*
 * Asks the API whether the user may make a call for an event and, on success, tells the pager view
 * to show the page for the stored request code.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PagerView;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class AppNotesPresenter extends BasePresenter {
    /**
     * Written by checkUserCanMakeCall and read by onCheckPassed, so a second check started before
     * the first returns replaces the page to show.
     */
    private int requestCode;
    private PagerView view;


    protected LiviaExtendedApiService mDataRepository;

    AppNotesPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * setView must run first, since the view is used before the request is sent; errors go to the
     * presenter itself.
     */
    public void checkUserCanMakeCall(Long eventId, String doctorNote, int requestCode) {
        view.showLoadingIndicator();
        this.requestCode = requestCode;
        RequestModelForeCheckUserMakeCall requestModelForeCheckUserMakeCall = new RequestModelForeCheckUserMakeCall();
        requestModelForeCheckUserMakeCall.setEventId(eventId);
        requestModelForeCheckUserMakeCall.setDoctorNote(doctorNote);
        addSubscription(mDataRepository.checkUserCanMakeCall(requestModelForeCheckUserMakeCall)
                .observeOn(mUIThread)
                .subscribe(this::onCheckPassed, this));

    }
    private void onCheckPassed(CheckUserCanMakeCall checkUserCanMakeCall) {
        view.hideLoadingIndicator();
        // The response body is not read; any success shows the page.
        view.showPage(requestCode);
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (PagerView) presenter;


    }

}
