/*
 * Lists claims for the same customer and ICD-10 codes as a given claim form, reusing the paging
 * and status logic of AbstractClaimFormListPresenter. setClaimForm stores the form and adds the
 * SENT_TO_INSURANCE status to the filter. fetchClaims then queries mDataRepository with the
 * customer id, the joined codes and the status string, or returns an empty list DTO when the form
 * has no customer id.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimListDetailView;
import com.fenmetor.livia.claim_form.contract.ClaimListView;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

import rx.Observable;

public class InsuranceClaimFormListPresenter extends AbstractClaimFormListPresenter {

    private ClaimListDetailView view;

    private ClaimFormDTO claimForm;

    public InsuranceClaimFormListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public ClaimListView getView() {
        return view;
    }

    @Override
    protected Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int offset, int limit, String statusIds) {
        if (claimForm != null && claimForm.getCustomer() != null && claimForm.getCustomer().id() != null) {
            // Passes the inherited offset field rather than the offset argument; a null code list
            // sends null instead of "".
            return mDataRepository.getClaimForms(this.offset, limit, lastQuery,
                    claimForm.getCustomer().id(),
                    null,
                    claimForm.getIcd10CodeList() != null ? joinIcd10Codes(claimForm.getIcd10CodeList()) : null,
                    statusIds);
        } else {
            // Emits one empty DTO instead of calling the server, so no request is made until a
            // form with a customer id is set.
            return Observable.just(new BaseListDTO<ClaimFormSmallDTO>());
        }
    }

    /**
     * Joins codes with commas and no trailing comma. For example, A01 and B02 give "A01,B02", and
     * an empty list gives "".
     */
    private String joinIcd10Codes(List<ICD10Code> icd10CodeList) {
        String result = "";

        for (int i = 0; i < icd10CodeList.size(); i++) {
            if (i == 0) {
                result = icd10CodeList.get(i).code();
            }
            else {
                result += "," + icd10CodeList.get(i).code();
            }
        }
        return result;
    }
    @Override
    public void setView(BaseView presenter) {
        this.view = (ClaimListDetailView) presenter;
        super.setView(presenter);
    }

    /**
     * Each call adds the status id again, so two calls leave it twice in the list and the filter
     * string repeats it, as in "n,n".
     */
    public void setClaimForm(ClaimFormDTO claimForm) {
        this.claimForm = claimForm;

        selectedStatusIds.add(ClaimStatus.SENT_TO_INSURANCE.getStatusId());
    }

    @Override
    protected void clearItems() {

    }

}
