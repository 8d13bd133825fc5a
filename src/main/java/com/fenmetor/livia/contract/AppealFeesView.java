/*
 * Contract through which appeal fees and a subscribe submission are shown, with its own progress,
 * response and error callbacks on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;

public interface AppealFeesView extends BaseView {
    void showSubmitProgress();
    /**
     * The response arrives as a VdpsSubscribeResponseModel, with a separate message string.
     */
    void showSubscribeResponse(VdpsSubscribeResponseModel subscribeResponseModel, String message);
    void showSubscribeError(String message);
    void showAppealFees(AppealFeesResponseModel responseModel);
}
