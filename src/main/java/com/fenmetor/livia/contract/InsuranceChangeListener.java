/*
 * Callback that receives an int id together with the CustomerInsurance that changed.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.CustomerInsurance;

public interface InsuranceChangeListener {
    void onInsuranceChanged(int id, CustomerInsurance insurance);
}
