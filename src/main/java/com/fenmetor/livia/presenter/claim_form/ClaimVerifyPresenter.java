/*
 * Runs a two-step claim verification. loadClaim asks the server to send a code for the held claim.
 * submitVerification then posts the code typed into the view together with this device's id and
 * goes back on success. Both steps do nothing unless setClaimForm gave a claim with an id.
 * Failures go to the presenter's own error handler.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.VerifyClaimBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.TitleView;
import com.fenmetor.livia.utils.DeviceUtils;

import rx.Observable;

public class ClaimVerifyPresenter extends BaseDataPresenter {

    private TitleView view;
    private ClaimFormSmall claimForm;

    public ClaimVerifyPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Only hides the indicator; the screen stays open for the code entry that submitVerification
     * reads.
     */
    private void onVerifySuccess(BaseDTO response) {
        getView().hideLoadingIndicator();
    }

    /**
     * Reads the id from the held claim when called, so setClaimForm must have run first.
     */
    private Observable<BaseDTO> verifyClaim(VerifyClaimBody body) {
        return mDataRepository.verifyClaim(claimForm.id(), body);
    }

    /**
     * Leaves the screen without hiding the indicator that submitVerification showed.
     */
    private void onVerificationSent(BaseDTO response) {
        getView().goBack();
    }

    public void setClaimForm(ClaimFormSmall claimFormSmall) {
        this.claimForm = claimFormSmall;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadClaim() {
        if (claimForm != null && claimForm.id() != null) {
            getView().showLoadingIndicator();
            addSubscription(mDataRepository.sendCodeForVerifying(claimForm.id())
                    .observeOn(mUIThread)
                    .subscribe(this::onVerifySuccess, this));
        }
    }

    public void submitVerification() {
        if (claimForm != null && claimForm.id() != null) {
            // An empty code shows the error string and sends no request.
            if (!TextUtils.isEmpty(view.getClaimCode())) {
                getView().showLoadingIndicator();
                getView().hideSoftKeyboard();

                addSubscription(
                        Observable.just(new VerifyClaimBody(DeviceUtils.getDeviceId(mContext), view.getClaimCode()))
                                .flatMap(this::verifyClaim)
                                .observeOn(mUIThread)
                                .subscribe(this::onVerificationSent, this)
                );
            } else {
                getView().showSnackbarMessage(mContext.getString(R.string.error_code));
            }
        }
    }

    /**
     * super.setView runs before the cast view is stored, so getView returns the previous view
     * during that call.
     */
    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (TitleView) presenter;
    }
}
