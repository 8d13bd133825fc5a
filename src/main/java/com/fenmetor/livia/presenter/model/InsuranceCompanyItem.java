/*
 * Pairs a MyInsuranceCompany with a mutable selection flag for list display. The name and avatar
 * getters just forward to the wrapped company.
 */
package com.fenmetor.livia.presenter.model;

public class InsuranceCompanyItem {

    private MyInsuranceCompany insuranceCompany;
    private boolean selected;

    public InsuranceCompanyItem(MyInsuranceCompany insuranceCompany, boolean selected) {
        this.insuranceCompany = insuranceCompany;
        this.selected = selected;
    }

    public MyInsuranceCompany getInsuranceCompany() {
        return insuranceCompany;
    }

    /**
     * Delegates to the wrapped company, so a null company makes this throw NullPointerException.
     */
    public String getName() {
        return insuranceCompany.name();
    }

    public String getAvatarUrl() {
        return insuranceCompany.avatar();
    }


    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
