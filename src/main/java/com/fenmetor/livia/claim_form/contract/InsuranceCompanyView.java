/*
 * Extends the fragment host contract so it can show an insurance company and its item list, and
 * read that item list back.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.FragmentHostView;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.util.List;

public interface InsuranceCompanyView extends FragmentHostView {

    void showCompany(MyInsuranceCompany insuranceCompany);

    void showInsuranceItems(List<InsuranceCompanyItem> items);

    List<InsuranceCompanyItem> getInsuranceItems();
}
