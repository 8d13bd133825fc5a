/*
 * Declares a screen on the header contract that shows a list of customer insurances, a single
 * insurance, or an insurance claim DTO.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface CustomerInsuranceView  extends HeaderView {

    void showInsurances(List<CustomerInsurance> insuranceList);

    void showInsuranceClaim(ClaimFormDTO claim);

    void showInsurance(CustomerInsurance insurance);

}
