/*
 * Declares a screen on the header contract that shows a list of ICD10 codes.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

public interface DiagnosisListView extends HeaderView {

    void showDiagnoses(List<ICD10Code> codes);

}
