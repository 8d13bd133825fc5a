/*
 * Presenter that takes an appeal payment through the data repository. setView stores the view and
 * starts loading the fee. subscribeAppeal registers the appeal with a pay type,
 * startFlutterWavePayment opens RavePayActivity, and updatePaymentStatus reports the outcome.
 * Every request is observed on mUIThread and kept through addSubscription. The view must be set
 * before any other call, because each step uses it unguarded.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.AppealFeesView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.RequestModelFlutterWaveModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.VdpsSubRequestModel;
import com.fenmetor.livia.utils.ErrorUtils;
import com.flutterwave.raveandroid.RavePayActivity;

/**
 * Pays the appeal fee of a claim: loads the fee, subscribes the appeal with the chosen method,
 * starts the card payment and reports its outcome. Request code 4199 is the one the view reads
 * the card result from.
 */
public class AppealPaymentPresenter extends BaseDataPresenter {

    /**
     * The same object the base class holds, kept already cast to AppealFeesView. A view of any
     * other type makes setView throw a ClassCastException.
     */
    private AppealFeesView view;

    public AppealPaymentPresenter() {
        // Field injection through the app component runs here, so that component must exist before
        // the presenter is created.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (AppealFeesView) presenter;
        // The fee request starts as soon as the view is attached, and attaching again sends
        // another request.
        loadAppealFees();
    }

    private void loadAppealFees() {
        addSubscription(mDataRepository.getAppealFees()
                .observeOn(mUIThread)
                .subscribe(fees -> view.showAppealFees(fees), this));
    }

    /**
     * method is the pay type ("1" M-Pesa, "2" cheque, "3" card); the view gets it back with the
     * response.
     */
    public void subscribeAppeal(String method, Long claimId) {
        VdpsSubRequestModel body = new VdpsSubRequestModel();
        body.setClaimId(claimId);
        body.setIsAppeal("1");
        body.setPayType(method);
        // The indicator is hidden on both the success and the error branch below, so either
        // outcome clears it.
        view.showLoadingIndicator();
        addSubscription(mDataRepository.subscribeVdps(body)
                .observeOn(mUIThread)
                .subscribe(response -> {
                    view.hideLoadingIndicator();
                    view.showSubscribeResponse(response, method);
                }, e -> {
                    view.hideLoadingIndicator();
                    // Errors here become a readable message through ErrorUtils and mContext,
                    // unlike the fee load.
                    view.showSubscribeError(ErrorUtils.getThrowableMessage(mContext, e));
                }));
    }

    public void startFlutterWavePayment(Fragment fragment, VdpsSubscribeResponseModel response, AppealFeesResponseModel appealFees) {
        Intent intent = new Intent(fragment.getContext(), RavePayActivity.class);
        // Both extras become null when their source is missing, which avoids a
        // NullPointerException while the intent is being built.
        intent.putExtra("txRef", response != null ? response.getTransactionReference() : null);
        // The fee travels as its toString() text, not as a number.
        intent.putExtra("amount", appealFees != null && appealFees.getAppealFee() != null ? appealFees.getAppealFee().toString() : null);
        // Starting from the fragment delivers the result to that fragment's onActivityResult with
        // this request code.
        fragment.startActivityForResult(intent, 4199);
    }

    /**
     * status: 1 paid, 0 failed, 2 cancelled. Only a paid status ends in the thank-you step.
     */
    public void updatePaymentStatus(AppealFeesResponseModel appealFees, VdpsSubscribeResponseModel response, int status, String reason) {
        RequestModelFlutterWaveModel body = new RequestModelFlutterWaveModel();
        body.setTransactionReference(response != null ? response.getTransactionReference() : null);
        // The numeric status is sent as its decimal string, so 2 becomes "2".
        body.setReqStatus(String.valueOf(status));
        body.setFlutterWaveError(reason);
        view.showLoadingIndicator();
        addSubscription(mDataRepository.updateStatusOrderAppointentChargedPrescription(body)
                .observeOn(mUIThread)
                .subscribe((BaseDTO dto) -> {
                    view.hideLoadingIndicator();
                    // For any status other than 1, the reason passed in is shown as the error
                    // text.
                    if (status == 1) {
                        view.showSubmitProgress();
                    } else {
                        view.showSubscribeError(reason);
                    }
                }, this));
    }
}
