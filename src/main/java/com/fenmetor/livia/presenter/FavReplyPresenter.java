/*
 * Sends a reply message addressed to the user of a FavModel and closes the screen once the server
 * answers. The view is attached through setView and must be set before a reply succeeds.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.OrderListView;
import com.fenmetor.livia.model.ReplyMessageModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class FavReplyPresenter extends BaseDataPresenter {

    private OrderListView view;

    /**
     * Package-private, so only code in this package, such as a factory, can construct it.
     */
    FavReplyPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    public void sendReply(String reply, FavModel favModel){
        ReplyMessageModel replyMessageModel = new ReplyMessageModel();
        replyMessageModel.setMessage(reply);
        // The reply is addressed using the user id taken from favModel.
        replyMessageModel.setUserId(favModel.getUserId());
        addSubscription(mDataRepository.replyToMessage(replyMessageModel)
                        .observeOn(mUIThread)
                        .subscribe(dto -> onReplySent(dto), this));
    }

    private void onReplySent(BaseDTO baseDTO){
        // The response DTO is not inspected. Any successful emission closes the screen, and errors
        // go to this presenter.
        view.goBack();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (OrderListView) presenter;
    }
}
