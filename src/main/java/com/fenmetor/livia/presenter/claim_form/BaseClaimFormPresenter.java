/*
 * Holds a claim form and a save mode set by init, and writes the form through the save manager off
 * the UI thread. Whether the write succeeds or fails, the loading indicator is hidden and the
 * subclass's onSaveFinished runs.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.claim_form.contract.ClaimView;

import rx.Observable;

public abstract class BaseClaimFormPresenter extends BaseDataPresenter {

    protected ClaimFormDTO claimForm;
    protected Integer saveMode = 0;

    @Override
    public abstract ClaimView getView();

    /**
     * Writes only when saveMode is exactly 0. A null or any other mode skips the write but still
     * emits true, so onSaveSuccess runs either way.
     */
    private Observable<Boolean> saveForm(SaveClaimFormManager mSaveClaimFormManager) {
        if(saveMode != null && saveMode == 0)
            mSaveClaimFormManager.save(claimForm);

        return Observable.just(true);
    }

    private void onSaveSuccess(Boolean success) {
        getView().hideLoadingIndicator();
        onSaveFinished();
    }

    private void onSaveError(Throwable error) {
        getView().hideLoadingIndicator();
        onSaveFinished();
    }

    protected abstract void onSaveFinished();

    public void init(ClaimFormDTO claimForm, Integer saveMode) {
        this.claimForm = claimForm;
        this.saveMode = saveMode;
    }

    /**
     * Both handlers end in onSaveFinished, so a subclass reacts the same way whether or not the
     * write threw.
     */
    protected void save() {
        addSubscription(  Observable
                .just(mSaveClaimFormManager)
                .flatMap((mSaveClaimFormManager) -> saveForm(mSaveClaimFormManager))
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onSaveSuccess, this::onSaveError));
    }
}
