/*
 * Shows one Drug's information, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Drug;

public interface DrugView extends BaseView {
    void showDrugInfo(Drug drug);
}
