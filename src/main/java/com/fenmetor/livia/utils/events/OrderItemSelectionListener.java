package com.fenmetor.livia.utils.events;

import com.fenmetor.livia.presenter.model.Order;

/**
 * shouldShow is a boxed Boolean; implementations must handle null before unboxing.
 */
public interface OrderItemSelectionListener {
    /**
     * Called with an updated order.
     */
    void onOrderUpdated(Order order, Boolean shouldShow);

    /**
     * Includes loading progress.
     *
     * @param isVisible defines whether the loading progress is visible or not.
     */
    void setLoading(boolean isVisible);


}
