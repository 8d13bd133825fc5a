/*
 * Shows a list of CustomerInsurance entries, or a single one as details or as a card.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface InsuranceView extends BaseView{
    void showInsurances(List<CustomerInsurance> insurances);
    void showInsuranceDetails(CustomerInsurance insurance);
    void showInsuranceCard(CustomerInsurance insurance);
}
