/*
 * Presents an order in the take-order status. On load it marks the view selected only when the
 * payment is cash. takeOrder sends the received or not-received status together with the signed-in
 * user's id. Success and failure both hide the indicator and call the inherited showLoading;
 * failure first prints the trace and shows a status-change error.
 */
package com.fenmetor.livia.presenter.order;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderSelectionView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.OrderStatus;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class TakeOrderPresenter extends BaseSimplePresenter {

    public TakeOrderPresenter() {
        BaseApplication.getAppComponent().injectTakeOrderPresenter(this);
    }

    private OrderSelectionView getTakeOrderView() {
        return ((OrderSelectionView) getView());
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    public void takeOrder(boolean updateStatus) {
        // Without a user manager or a signed-in user, nothing happens and no indicator is shown.
        if (mUserManager != null && mUserManager.hasUser()) {
            getTakeOrderView().showLoadingIndicator();
            // true sends RECEIVED and false sends NOT_RECEIVED.
            addSubscription(mDataRepository.updateOrderStatus(orderId, updateStatus ? OrderStatus.RECEIVED : OrderStatus.NOT_RECEIVED, mUserManager.getUser().id())
                    .observeOn(mUIThread)
                    .subscribe(TakeOrderPresenter.this::onTakeSuccess, TakeOrderPresenter.this::onTakeError));
        }
    }

    private void onTakeSuccess(BaseDTO orderDTO) {
        getTakeOrderView().hideLoadingIndicator();
        showLoading();
    }

    private void onTakeError(Throwable throwable) {
        getTakeOrderView().hideLoadingIndicator();
        throwable.printStackTrace();
        getTakeOrderView().showSnackbarMessage(mContext.getString(R.string.error_status_change));
        showLoading();
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
        updatePaymentButton(order);
    }

    private void updatePaymentButton(Order order) {
        // A null order or payment type leaves the view unselected, as does any payment type other
        // than CASH.
        if (order != null && order.paySystemType() != null) {
            getTakeOrderView().showSelected(order.paySystemType() == PaySystemType.CASH);
        } else {
            getTakeOrderView().showSelected(false);
        }
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.TAKE_ORDER;
    }
}
