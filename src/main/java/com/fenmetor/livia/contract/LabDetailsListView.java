/*
 * Same two argument types as LabDetailView, here delivered as a result detail and as lab details.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;

public interface LabDetailsListView extends BaseView {
    void showLabResultDetail(LabResponseModel labResultsModel);
    void showLabDetails(LabDetail labDetails);
}
