/*
 * Declares the same two methods as LabResultsView: a list of lab results and a single result, with
 * header text.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabResponseModel;

import java.util.List;

public interface LabResultsListView extends HeaderView {
    void showLabResults(List<LabResponseModel> labResultsModel);
    void showLabResult(LabResponseModel labResultsModel);
}
