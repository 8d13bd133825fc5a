/*
 * Specializes BaseSimplePresenter for orders in IN_RUNNING status. Its onOrderLoaded runs the base
 * handling first and then walks the order's drugs looking for items whose pharmacy entry is marked
 * as the winner. setView only delegates, and showOrderDetails is empty.
 */
package com.fenmetor.livia.presenter.order;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseSimplePresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;

public class OrderInRunningPresenter extends BaseSimplePresenter {
    public OrderInRunningPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Returns at once for a null order, a null drug list or an empty list. Items whose pharmaItem
     * is null are skipped inside the loop.
     */
    private void markWinningPharmacy(Order order) {
        if(order != null && order.drugs() != null && order.drugs().size() > 0) {
            for (OrderItem item : order.drugs()) {
                if(item.pharmaItem() != null && item.pharmaItem().winner()) {
                    // the winner's pharmacy id is read but not used further
                    item.pharmaItem().pharmacyId();
                }
            }
        }
    }

    @Override
    protected void onOrderLoaded(Order order) {
        super.onOrderLoaded(order);

        // Runs after the base class has finished its own handling of the loaded order.
        markWinningPharmacy(order);

    }

    @Override
    public void setView(BaseView mPresenter) {
        super.setView(mPresenter);
    }

    @Override
    protected OrderStatusType getStatusType() {
        return OrderStatusType.IN_RUNNING;
    }

    @Override
    protected void showOrderDetails(Order order) {
    }
}
