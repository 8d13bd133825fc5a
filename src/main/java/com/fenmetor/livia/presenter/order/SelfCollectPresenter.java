/*
 * Presents an order in the prepare-the-order status and lets the user mark it received. When an
 * order loads, the view's flag and active state follow whether the order is self-collect, and a
 * coupon is shown when both its code and discount exist. receiveOrder sends the RECEIVED status.
 * Success hides the indicator and calls the inherited showLoading. Failure hides it, prints the
 * stack trace and shows a status-change error snackbar.
 */
package com.fenmetor.livia.presenter.order;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderFlagView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.OrderStatus;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class SelfCollectPresenter extends BaseSimplePresenter {

    public SelfCollectPresenter() {
        BaseApplication.getAppComponent().injectSelfCollectPresenter(this);
    }

    private OrderFlagView getSelfCollectView() {
        return ((OrderFlagView) getView());
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    private void onStatusChanged(BaseDTO orderDTO) {
        getSelfCollectView().hideLoadingIndicator();
        showLoading();
    }

    private void onStatusError(Throwable throwable) {
        getSelfCollectView().hideLoadingIndicator();
        throwable.printStackTrace();
        getSelfCollectView().showSnackbarMessage(mContext.getString(R.string.error_status_change));
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
        updateSelfCollectButtons(order);
        if(order.couponcodeUsed()!=null && order.couponDiscount()!= null) getSelfCollectView().showCouponUsed(order.couponcodeUsed(),  order.couponDiscount());
    }

    public void receiveOrder() {
        getSelfCollectView().showLoadingIndicator();
        // Unlike takeOrder, this sends no user id; the third argument is the constant 0.
        addSubscription(mDataRepository.updateOrderStatus(orderId, OrderStatus.RECEIVED, 0L)
                .observeOn(mUIThread)
                .subscribe(this::onStatusChanged,
                        this::onStatusError));
    }

    private void updateSelfCollectButtons(Order order) {
        // Compared by identity with the enum constant, so a null or any other type sets both
        // states false.
        if (order.selfCollect() == SelfCollectType.SELF_COLLECT) {
            getSelfCollectView().showFlag(true);
            getSelfCollectView().showActive(true);
        } else {
            getSelfCollectView().showActive(false);
            getSelfCollectView().showFlag(false);
        }
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.PREPARE_THE_ORDER;
    }
}
