/*
 * Presenter for a list of lab result details. It loads the list when a view is attached, marks
 * tests as read, and posts comment edits. setLabResponse must come before setView, because each
 * load uses the response's parent id. After a comment is saved the list is fetched again, so the
 * view always shows server data. Results come back on the UI thread, and errors go to this
 * presenter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.LabDetailsListView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.model.dto.request.MarkReadTestDetail;
import com.fenmetor.livia.model.dto.request.UpdateCommentOnServer;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;

import rx.functions.Action1;

public class LabResultPresenter extends BaseErrorPresenter {

    private LabDetailsListView view;
    /**
     * Supplies the parent id that every list load uses, including the reload after a comment
     * update.
     */
    private LabResponseModel labResponse;

    LabResultPresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    /**
     * Shows the indicator, requests the page by parent id, and hides the indicator once the
     * details are shown.
     */
    private void loadLabDetail() {
        getView().showLoadingIndicator();
        addSubscription(
                mDataRepository.getLabDetailPage( labResponse.getParentId())
                        .observeOn(mUIThread)
                        .subscribe(new Action1<LabResponseModel>() {
                            @Override
                            public void call(LabResponseModel response) {
                                getView().hideLoadingIndicator();
                                view.showLabResultDetail(response);
                            }
                        }, this)
        );
    }

    public void setLabResponse(LabResponseModel labResponse) {
        this.labResponse = labResponse;
    }

    /**
     * Sends only the lab-request id. On success the view opens that detail and then hides the
     * indicator.
     */
    public void markTestRead(final LabDetail detail) {
        MarkReadTestDetail markReadTestDetail = new MarkReadTestDetail();
        markReadTestDetail.setLabRequestId(detail.getLabRequestId());
        view.hideLoadingIndicator();
        addSubscription(
                mDataRepository.markLabTestRead(markReadTestDetail)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                view.showLabDetails(detail);
                                view.hideLoadingIndicator();
                            }
                        }, this));
    }

    /**
     * The comment id selects the comment on the server, while result becomes the new comment text.
     */
    public void updateComment(String commentId, String result) {
        UpdateCommentOnServer updateCommentOnServer = new UpdateCommentOnServer();
        updateCommentOnServer.setUpdateComment(result);

        getView().showLoadingIndicator();
        addSubscription(
                mDataRepository.updateCommentForUser(commentId, updateCommentOnServer)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<BaseDTO>() {
                            @Override
                            public void call(BaseDTO baseDTO) {
                                getView().hideLoadingIndicator();
                                // Reloading shows the indicator again, so it stays up until the
                                // fresh list arrives.
                                loadLabDetail();
                            }
                        }, this)
        );
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        view = (LabDetailsListView) baseView;
        // Loading begins as soon as the view is attached.
        loadLabDetail();
    }

}
