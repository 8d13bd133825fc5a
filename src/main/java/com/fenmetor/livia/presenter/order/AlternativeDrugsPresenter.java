/*
 * Presents an order in the send-alternative-drugs status and sends its alternative drugs. It keeps
 * the order passed to onOrderLoaded, and handleItemAlternative finds the item an alternative
 * replaces by its item id in that order's drug list. onOrderLoaded must therefore run before
 * handleItemAlternative; until then the stored order is null and no pair can be found.
 * sendAlternatives shows a loading indicator, then hides it and navigates back on success;
 * failures go to the presenter itself as the error callback.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.mvp.view.order.OrderItemPairView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;

public class AlternativeDrugsPresenter extends BaseSimplePresenter {

    public AlternativeDrugsPresenter() {
        BaseApplication.getAppComponent().injectAlternativeDrugsPresenter(this);
    }

    @Override
    protected void showOrderDetails(Order order) {
    }

    private OrderItemPairView getAlternativeView() {
        return ((OrderItemPairView) getView());
    }

    /**
     * Last order given to onOrderLoaded, and the only order findOrderItem searches; it stays null
     * until an order loads.
     */
    private Order order;

    // An alternative is shown next to the item it replaces; an item without alternatives is shown alone.
    public void handleItemAlternative(final OrderItem orderItem) {
        if (orderItem != null) {
            if (orderItem.alternative() != null && orderItem.alternative() && orderItem.alternativeToItemId() != null) {
                OrderItem originItem = findOrderItem(orderItem.alternativeToItemId());
                // If the replaced item is not in the loaded order, the alternative is not shown at
                // all.
                if (originItem != null) {
                    getAlternativeView().showOrderItemPair(originItem, orderItem, orderId);
                }
            } else if (orderItem.alternative() != null && !orderItem.alternative() && orderItem.hasAlternative() != null && !orderItem.hasAlternative()) {
                getAlternativeView().showOrderItem(orderItem, orderId);
            }
        }
    }

    /**
     * Scans the drug list in order and returns the first item whose itemId equals the given id; it
     * uses equals because ids are Long objects. A null id, no loaded order or no drug list returns
     * null.
     */
    private OrderItem findOrderItem(Long itemId) {
        if (itemId != null && order != null && order.drugs() != null) {
            for (int i = 0; i < order.drugs().size(); i++) {
                if (order.drugs().get(i) != null && order.drugs().get(i).itemId() != null && order.drugs().get(i).itemId().equals(itemId)) {
                    return order.drugs().get(i);
                }
            }
        }
        return null;
    }

    public void sendAlternatives() {
        getAlternativeView().showLoadingIndicator();
        addSubscription(mDataRepository.sendAlternativeDrugs(orderId)
                .observeOn(mUIThread)
                .subscribe(AlternativeDrugsPresenter.this::onAlternativeSent,
                        AlternativeDrugsPresenter.this));
    }

    private void onAlternativeSent(BaseDTO baseDTO) {
        getAlternativeView().hideLoadingIndicator();
        getAlternativeView().goBack();
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);
        this.order = order;
        // The coupon is shown only when both the code and the discount are present.
        if(order.couponcodeUsed()!=null && order.couponDiscount()!=null) getAlternativeView().showCouponUsed(order.couponcodeUsed(), order.couponDiscount());
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.SEND_ALTERNATIVE_DRUGS;
    }
}
