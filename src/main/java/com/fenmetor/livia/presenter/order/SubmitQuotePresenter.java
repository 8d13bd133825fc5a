/*
 * Presents an order in the submit-quote status, checks that its in-stock drugs are priced, then
 * submits the quote. It keeps the order from onOrderLoaded and the view from setView. setView must
 * come before the first order load, because the coupon is shown through the stored editView. A
 * successful submit hides the loading indicator and shows the removal confirmation.
 */
package com.fenmetor.livia.presenter.order;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderItemEditView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;

public class SubmitQuotePresenter extends BaseSimplePresenter {

    /**
     * The same view that getView returns, held with its concrete type.
     */
    OrderItemEditView editView;
    private Order order;

    public SubmitQuotePresenter() {
        BaseApplication.getAppComponent().injectSubmitQuotePresenter(this);
    }

    private OrderItemEditView getSubmitQuoteView() {
        return ((OrderItemEditView) getView());
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    public void updateDrugItem(OrderItem orderItem) {
        // Asks the view to open editing for this item within the current order.
        getSubmitQuoteView().showEditItem(orderItem, orderId);
    }

    public void submitQuote() {
        boolean priced = false;

        // Every in-stock drug must have a non-zero price before the quote is submitted.
        if (order != null && order.drugs() != null) {
            if (order.drugs() != null && order.drugs().size() > 0) {
                // priced ends true only if the loop finishes without a break, so a missing order,
                // an empty list or a single unpriced in-stock item blocks submission; items with
                // other statuses pass unpriced. For example, drugs [IN_STOCK 10, IN_STOCK null]
                // set priced to true, then false, and the loop stops.
                for (OrderItem orderItem : order.drugs()) {
                    if (orderItem.orderItemStatus() == OrderItemStatus.IN_STOCK && (orderItem.price() == null || orderItem.price().floatValue() == 0)) {
                        priced = false;
                        break;
                    } else {
                        priced = true;
                    }
                }
            }
        }

        if (priced) {
            editView.showLoadingIndicator();
            addSubscription(mDataRepository.submitOrder(orderId)
                    .observeOn(mUIThread)
                    .subscribe(SubmitQuotePresenter.this::onSubmitSuccess,
                            SubmitQuotePresenter.this));
        } else {
            // Nothing is sent; the user is asked to enter a price for every drug.
            getView().showSnackbarMessage(mContext.getString(R.string.enter_price_for_all_drugs));
        }
    }

    private void onSubmitSuccess(BaseDTO baseDTO) {
        getSubmitQuoteView().hideLoadingIndicator();
        getSubmitQuoteView().showRemoveConfirm();
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
        this.order = order;
        if(order.couponcodeUsed()!=null && order.couponDiscount()!=null) editView.showCouponUsed(order.couponcodeUsed(), order.couponDiscount());
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.editView = (OrderItemEditView) presenter;
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.SUBMIT_QUOTE;
    }
}
