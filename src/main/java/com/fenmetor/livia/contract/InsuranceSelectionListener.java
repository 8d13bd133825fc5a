/*
 * Single-method callback that receives the selected CustomerInsurance.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

public interface InsuranceSelectionListener {
    void onInsuranceSelected(CustomerInsurance insurance);
}
