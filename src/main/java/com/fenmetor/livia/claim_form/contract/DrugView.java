/*
 * Holds a single callback that shows a drug; PaymentDrugView and TreatmentSelectionView both mix
 * it in.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.presenter.model.Drug;

public interface DrugView {

    void showDrug(Drug drug);
}
