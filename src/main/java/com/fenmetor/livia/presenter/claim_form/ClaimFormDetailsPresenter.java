/*
 * Drives the claim details step: when the view is attached it fills in the customer, clinic and
 * claim date from the claimForm held by the base presenter. On Next it checks the visit date and
 * claim type, copies them into that form and saves it. After the base save finishes, the form is
 * handed to the view's edit screen. The upload methods open a selection view for identity and
 * membership images already stored on the customer or its insurance.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.ClaimEditView;
import com.fenmetor.livia.claim_form.contract.ClaimView;
import com.fenmetor.livia.utils.DateUtils2;

public class ClaimFormDetailsPresenter extends BaseClaimFormPresenter {

    /**
     * Same object as the base view, kept under its narrower type so edit-specific calls need no
     * cast.
     */
    private ClaimEditView view;

    public ClaimFormDetailsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public ClaimView getView() {
        return view;
    }

    /**
     * Runs once the base save completes and moves on by showing the edit screen with the saved
     * form.
     */
    @Override
    protected void onSaveFinished() {
        view.showClaimEdit(claimForm);
    }

    public void onNextClicked() {
        if (validateClaimForm()) {
            save();
        }
    }

    /**
     * Checks run in order and stop at the first failure: a missing form or customer fails
     * silently, while a missing visit date or empty claim type shows a snackbar. The form is
     * changed only when every check passes, so a failed attempt leaves it as it was.
     */
    private boolean validateClaimForm() {
        if (claimForm == null) {
            return false;
        } else if (claimForm.getCustomer() == null) {
            return false;
        } else if (view.getVisitDate() == null) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_date_claim));
            return false;
        }  else if (TextUtils.isEmpty(view.getTypeOfClaim())) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_date_claim));
            return false;
        } else {
            claimForm.setDateOfClaim(view.getVisitDate());
            claimForm.setTypeOfClaims(view.getTypeOfClaim());
            return true;
        }
    }

    /**
     * The field is set before super.setView so getView already returns it, and fillFields runs
     * last because it needs the view to be attached.
     */
    @Override
    public void setView(BaseView presenter) {
        view = (ClaimEditView) presenter;
        super.setView(presenter);
        fillFields();
    }

    private void fillFields() {
        if (claimForm != null) {
            if (claimForm.getCustomer() != null) {
                view.showCustomerDependents(claimForm.getCustomer(), null);
            }

            if (claimForm.getClinicSmall() != null) {
                view.showClinicDetails(claimForm.getClinicSmall());
            }

            view.showClaimDate(DateUtils2.formatDate(claimForm.getDateOfClaim()));
        }
    }

    /**
     * Opens the selection view only for a non-empty back-ID value; a null form, customer or value
     * does nothing.
     */
    public void uploadBackId() {
        if (claimForm != null) {
            if (claimForm.getCustomer() != null) {
                if (claimForm.getCustomer().customerIdBackend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdBackend())) {
                    view.showSelection(claimForm.getCustomer().customerIdBackend(), mContext.getString(R.string.fragment_back_id));
                }
            }
        }
    }

    public void uploadFrontId() {
        if (claimForm != null) {
            if (claimForm.getCustomer() != null) {
                if (claimForm.getCustomer().customerIdFrontend() != null && !TextUtils.isEmpty(claimForm.getCustomer().customerIdFrontend())) {
                    view.showSelection(claimForm.getCustomer().customerIdFrontend(), mContext.getString(R.string.fragment_front_id));
                }
            }
        }
    }

    /**
     * Requires a customer, a customer insurance and a non-empty card value; the selfie method
     * below applies the same checks.
     */
    public void uploadMembershipCard() {
        if (claimForm != null) {
            if (claimForm.getCustomer() != null) {
                if (claimForm.getCustomerInsurance() != null) {
                    if (claimForm.getCustomerInsurance().membershipCardUrl() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipCardUrl())) {
                        view.showSelection(claimForm.getCustomerInsurance().membershipCardUrl(), mContext.getString(R.string.fragment_membership_card));
                    }
                }
            }
        }
    }

    public void uploadMembershipSelfie() {
        if (claimForm != null) {
            if (claimForm.getCustomer() != null) {
                if (claimForm.getCustomerInsurance() != null) {
                    if (claimForm.getCustomerInsurance().membershipSelfie() != null && !TextUtils.isEmpty(claimForm.getCustomerInsurance().membershipSelfie())) {
                        view.showSelection(claimForm.getCustomerInsurance().membershipSelfie(), mContext.getString(R.string.fragment_membership_selfie));
                    }
                }
            }
        }
    }
}
