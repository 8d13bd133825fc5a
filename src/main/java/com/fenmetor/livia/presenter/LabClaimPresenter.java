/*
 * Presenter for a lab claim screen. It loads the lab page as soon as a view is attached and marks
 * single tests as read. setLabResponse must be called before setView, because the first load reads
 * the claim id from that response. Network results come back on the UI thread, and errors go to
 * this presenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.LabDetailView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;

import rx.functions.Action1;

public class LabClaimPresenter extends BaseErrorPresenter {

    private LabDetailView view;
    /**
     * Supplies the claim id used to request the page.
     */
    private LabResponseModel labResponse;

    LabClaimPresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    /**
     * Requests the page by claim id. On success it hides the indicator and hands the whole
     * response to the view.
     */
    private void loadLabPage() {
        getView().showLoadingIndicator();
        addSubscription(
                mDataRepository.getLabDetailPage( labResponse.getClaimId())
                        .observeOn(mUIThread)
                        .subscribe(new Action1<LabResponseModel>() {
                            @Override
                            public void call(LabResponseModel response) {
                                getView().hideLoadingIndicator();
                                view.showLabResult(response);
                            }
                        }, this)
        );
    }

    public void setLabResponse(LabResponseModel labResponse) {
        this.labResponse = labResponse;
    }

    /**
     * Sends only the test's lab-request id. The detail screen opens only after the server answers.
     */
    public void markTestRead(final LabDetail detail) {
        MarkReadTestDetail markReadTestDetail = new MarkReadTestDetail();
        markReadTestDetail.setLabRequestId(detail.getLabRequestId());
        getView().hideLoadingIndicator();
        addSubscription(
                mDataRepository.markLabTestRead(markReadTestDetail)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                getView().hideLoadingIndicator();
                                view.showLabDetail(detail);
                            }
                        }, this));
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView baseView) {
        // Attaching the view starts the page load at once, so the lab response must already be
        // set.
        super.setView(baseView);
        view = (LabDetailView) baseView;
        loadLabPage();
    }


}
