/*
 * Holds the ICD-10 code list for the claim form's review step. setView uses the form's list when
 * it has entries; otherwise it starts an empty list and shows the submitted state. save puts the
 * list back on the form, writes the form through the injected save manager only when saveMode is
 * 0, and shows the claim review on success or failure. init must run before setView, which reads
 * the form.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.claim_form.contract.ClaimReviewView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SelectICD10CodePresenter extends BasePresenter {

    @Inject
    protected SaveClaimFormManager mSaveClaimFormManager;

    private ClaimFormDTO claimForm;
    private Integer saveMode = 0;
    private ClaimReviewView view;
    /**
     * Public so callers can edit the codes directly. save puts this list onto the form before
     * writing.
     */
    public List<ICD10Code> icd10Codes;

    public SelectICD10CodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Any mode other than 0, or null, skips the write but still emits true, so the review is
     * shown.
     */
    private Observable<Boolean> saveForm(SaveClaimFormManager mSaveClaimFormManager) {
        if(saveMode != null && saveMode == 0)
            mSaveClaimFormManager.save(claimForm);

        return Observable.just(true);
    }

    private void onSaveSuccess(Boolean success) {
        view.showClaimReview(claimForm);
    }

    private void onSaveError(Throwable error) {
        view.showClaimReview(claimForm);
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (ClaimReviewView) presenter;
        // A null list and an empty list are handled the same way: a fresh empty list and the
        // submitted state.
        if(claimForm.getIcd10CodeList() != null && claimForm.getIcd10CodeList().size() > 0) {
            icd10Codes = claimForm.getIcd10CodeList();
            if(view != null)
                view.hideLoading();
        } else {
            icd10Codes = new ArrayList<>();
            view.showSubmitted();
        }
    }


    public void init(ClaimFormDTO claimForm, Integer saveMode) {
        this.claimForm = claimForm;
        this.saveMode = saveMode;
    }


    /**
     * The list is set on the form before the save mode is checked, so the form in memory is
     * updated in every mode.
     */
    public void save() {

        claimForm.setIcd10CodeList(icd10Codes);
        getView().showLoadingIndicator();
        addSubscription(  Observable
                    .just(mSaveClaimFormManager)
                    .flatMap((mSaveClaimFormManager) -> saveForm(mSaveClaimFormManager))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onSaveSuccess, this::onSaveError));
    }

}
