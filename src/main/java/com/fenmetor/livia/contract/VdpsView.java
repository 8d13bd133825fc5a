/*
 * Contract for the subscribe flow: fees, progress, the subscribe response with a message, and
 * errors as text.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;

public interface VdpsView extends BaseView {
    /**
     * Same argument list as AppealFeesView.showSubscribeResponse.
     */
    void showVdpsSubscribeResponse(VdpsSubscribeResponseModel subscribeResponseModel, String message);
    void showVdpsError(String message);
    void showVdpsProgress();
    void showVdpsFees(VdpsFeesResponseModel responseModel);

}
