/*
 * Handles the draft step where the user enters the first diagnosis date and the previous treatment
 * details for the inherited claimForm. setView stores the ClaimDraftView and at once shows the
 * saved note. When the claim has ICD-10 codes and a customer id, it then fetches the patient's
 * earlier claim with the same codes to prefill the date, dentist flag and recommendation.
 * onSaveClicked validates the view fields, copies them into claimForm and calls the inherited
 * save, and onSaveFinished then shows the claim.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.content.Intent;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimDraftView;
import com.fenmetor.livia.claim_form.contract.ClaimView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.request.GetClaimForPatientAndICD10CodeBody;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.utils.DateUtils2;

import java.util.Date;
import java.util.List;

public class ClaimFormPresenter3 extends BaseClaimFormPresenter {

    private ClaimDraftView view;

    public ClaimFormPresenter3() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public ClaimView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        // The cast must happen before loadPreviousClaim, which writes to view; super.setView runs
        // in between.
        view = (ClaimDraftView) presenter;
        super.setView(presenter);
        loadPreviousClaim();
    }

    public void onSaveClicked() {
        if (validateAndFill()) {
            save();
        }
    }

    /**
     * Stops at the first missing field and shows its error, so claimForm is changed only when both
     * fields pass. A null claimForm fails without any message.
     */
    private boolean validateAndFill() {
        if (claimForm == null) {
            return false;
        }

        if (view.getFirstDiagnosisDate() == null) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_date_was_first_diagnosed));
            return false;
        }
        if (TextUtils.isEmpty(view.getPreviousTreatmentDetails())) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_details_previous_treatment));
            return false;
        }
        claimForm.setDetailsPreviousTreatment(view.getPreviousTreatmentDetails());
        claimForm.setDateWasFirstDiagnosis(view.getFirstDiagnosisDate());

        return true;
    }

    @Override
    protected void onSaveFinished() {
        view.showClaimDto(claimForm);
    }

    private void loadPreviousClaim() {
        if (claimForm != null) {
            // A claim with no diagnosis date shows today's date.
            Date date = claimForm.getDateWasFirstDiagnosis() != null ? claimForm.getDateWasFirstDiagnosis() : new Date();
            view.showNote(DateUtils2.formatDate(date), claimForm.getDetailsPreviousTreatment());
            // Prefill from the patient's earlier claim with the same ICD-10 codes
            if (claimForm.getIcd10CodeList() != null && claimForm.getCustomer() != null && claimForm.getCustomer().id() != null) {
                // Errors are only printed, so a failed lookup leaves the note shown above in
                // place.
                addSubscription(
                        mDataRepository.getClaimFormFromHistoryForPatientAndICD10(
                                new GetClaimForPatientAndICD10CodeBody(
                                        claimForm.getCustomer().id(),
                                        joinIcdCodes(claimForm.getIcd10CodeList()),
                                        claimForm.getTypeOfClaims())
                                )
                                        .map(ClaimFormFullDTO.MAP)
                                        .observeOn(mUIThread)
                                        .subscribe(c -> onClaimLoaded(c),
                                                e -> e.printStackTrace())
                );
            }
        }
    }

    /**
     * Joins codes with commas and no trailing comma. For example, A01 and B02 give "A01,B02", and
     * an empty list gives "".
     */
    private String joinIcdCodes(List<ICD10Code> icd10CodeList) {
        String result = "";
        for (int i = 0; i < icd10CodeList.size(); i++) {
            if (i == 0) {
                result = icd10CodeList.get(i).code();
            }
            else {
                result += ","+icd10CodeList.get(i).code();
            }
        }
        return result;
    }

    /**
     * Overwrites the note that loadPreviousClaim showed with the earlier claim's date and its
     * natureOfGivenRecommendation text, and sets the dentist flag. claimForm itself is not changed
     * here.
     */
    private void onClaimLoaded(ClaimFormFull claimFormFull) {

        Date date = claimFormFull.dateWasFirstDiagnosis() != null ? claimFormFull.dateWasFirstDiagnosis() : new Date();

        view.setDentist(claimFormFull.isDentist());
        view.showNote(DateUtils2.formatDate(date), claimFormFull.natureOfGivenRecommendation());
    }

    /**
     * Reads a ClaimFormSmall stored under KEY_PREVIOUS_CLAIM_SMALL. A null intent or a missing
     * extra changes nothing, and only the shown note is updated.
     */
    public void restorePreviousClaim(Intent data) {
        if (data != null) {
            ClaimFormSmall claimFormSmall = (ClaimFormSmall) data.getSerializableExtra("KEY_PREVIOUS_CLAIM_SMALL");

            if (claimFormSmall != null) {
                Date date = claimFormSmall.dateWasFirstDiagnosis() != null ? claimFormSmall.dateWasFirstDiagnosis() : new Date();
                view.showNote(DateUtils2.formatDate(date), claimFormSmall.natureOfGivenRecommendation());
            }
        }
    }

    /**
     * The claim is shown only when it has a customer.
     */
    public void showExistingClaim() {
        if (claimForm != null && claimForm.getCustomer() != null) {
            view.showClaimData(claimForm);
        }
    }
}
