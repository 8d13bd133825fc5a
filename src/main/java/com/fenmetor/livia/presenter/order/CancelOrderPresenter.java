/*
 * Presents an order in the denied status. It picks which cancellation message the view shows as
 * its quantity step, and it passes the total price to the view's quantity-error slot. The base
 * presenter drives it through the overridden hooks showPriceInfo and onOrderFieldsBound; setView
 * and onOrderLoaded only delegate to the base class.
 */
package com.fenmetor.livia.presenter.order;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderQuantityView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;

public class CancelOrderPresenter extends BaseSimplePresenter {

    public CancelOrderPresenter() {
        BaseApplication.getAppComponent().injectCancelOrderPresenter(this);
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    private OrderQuantityView getCancelView() {
        return ((OrderQuantityView) getView());
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
    }

    @Override
    protected void showPriceInfo(String totalPrice, boolean hasClaimForm, boolean isPrescriptionCost) {
        super.showPriceInfo(totalPrice, hasClaimForm, isPrescriptionCost);
        // After the base class handles the price, the same total price string goes to
        // showQuantityError.
        getCancelView().showQuantityError(totalPrice);
    }

    // The cancel message depends on the cancel reason and the current app type.
    @Override
    protected void onOrderFieldsBound(Order order) {
        // Checks run in this order. A declined pre-authorisation wins whatever the app type. A
        // failed pre-moderation gets its own message only when AppConfig.currentType is 4.
        // Otherwise type 8 gets the doctor message and every other case gets the default. So a
        // failed pre-moderation with type 8 shows the doctor message.
        if (order.reasonToCancel() != null && order.reasonToCancel() == ReasonsToCancelOrderType.PRE_AUTHORISATION_DECLINED) {
            getCancelView().showQuantityStep(ReasonsToCancelOrderType.PRE_AUTHORISATION_DECLINED.getNameResId());
        } else if ((order.reasonToCancel() != null) && (order.reasonToCancel() == ReasonsToCancelOrderType.PRE_MODERATION_FAILED)
                && (AppConfig.currentType == 4)) {
            getCancelView().showQuantityStep(ReasonsToCancelOrderType.PRE_MODERATION_FAILED.getNameResId());
        } else if(AppConfig.currentType == 8){
            getCancelView().showQuantityStep(R.string.fragment_order_cancelled_message_for_doctor);
        } else {
            getCancelView().showQuantityStep(R.string.fragment_order_cancelled_message);
        }
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.DENIED;
    }

}
