/*
 * Shows a list of LabResponseModel results or a single one; HeaderView adds header text.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabResponseModel;

import java.util.List;

public interface LabResultsView extends HeaderView {

    void showLabResults(List<LabResponseModel> labResultsModel);
    void showLabResult(LabResponseModel labResultsModel);
}
