/*
 * Shows a LabResponseModel result and a LabDetail, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;

public interface LabDetailView extends BaseView {
    void showLabResult(LabResponseModel labResultsModel);
    void showLabDetail(LabDetail labDetail);
}
