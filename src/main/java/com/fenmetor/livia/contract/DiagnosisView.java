package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.List;

/**
 * Does not extend BaseView; only these methods apply.
 */
public interface DiagnosisView {
    void showDiagnoses(List<ICD10Code> defaultCodes);
    void showDiagnosisSearch(List<ICD10Code> filteredCodes, String query);
    void hideDiagnoses();
    void showDiagnosisEmpty();
    void showDiagnosisProgress();
}
