/*
 * Saves a claim form through the save manager off the UI thread, showing a loading indicator
 * meanwhile, and then hands the form to the view. setClaimForm must be called first: submit,
 * editClaimForm and the customer-name display in onStart all do nothing without a form.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.ClaimFormSendView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

import rx.Observable;

public class ClaimFormSubmitPresenter extends BaseDataPresenter {

    private ClaimFormSendView view;

    private ClaimFormDTO claimForm;

    public ClaimFormSubmitPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void setClaimForm(ClaimFormDTO claimForm) {
        this.claimForm = claimForm;
    }

    /**
     * The save runs inside flatMap, so with subscribeOn it executes on the IO thread, and the
     * result is delivered on the UI thread.
     */
    public void submit() {
        if (claimForm == null) {
            return;
        }

        getView().showLoadingIndicator();
        addSubscription(Observable.just(mSaveClaimFormManager)
                .flatMap(saveClaimFormManager -> saveClaimForm(saveClaimFormManager))
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(r -> onSaveSucceeded(r), e -> onSaveFailed(e))
        );
    }

    @Override
    public BaseView getView() {
        return view;
    }

    private Observable<Boolean> saveClaimForm(SaveClaimFormManager saveClaimFormManager) {
        saveClaimFormManager.save(claimForm);
        return Observable.just(Boolean.TRUE);
    }

    private void onSaveSucceeded(Boolean r) {
        onClaimSaved();
    }

    private void onSaveFailed(Throwable e) {
        // the claim form is passed on even when saving fails
        onClaimSaved();
    }

    /**
     * Shared end of both outcomes: it hides the indicator that submit showed, then passes the form
     * to the view.
     */
    private void onClaimSaved() {
        getView().hideLoadingIndicator();
        view.saveClaim(claimForm);
    }

    public void editClaimForm() {
        if (claimForm != null) {
            view.sendClaim(claimForm);
        }
    }

    /**
     * Throws ClassCastException unless the view is a ClaimFormSendView; the field is set before
     * super.setView.
     */
    @Override
    public void setView(BaseView presenter) {
        view = (ClaimFormSendView) presenter;
        super.setView(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        showCustomerName();
    }

    /**
     * Shows the customer's name through the view only when both the form and its customer are set.
     */
    private void showCustomerName() {
        if (claimForm != null && claimForm.getCustomer() != null) {
            view.showSubmitError(claimForm.getCustomer().name());
        }
    }
}
