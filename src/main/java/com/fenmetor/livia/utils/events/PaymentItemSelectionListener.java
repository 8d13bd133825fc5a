package com.fenmetor.livia.utils.events;

import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

/**
 * shouldShow is a boxed Boolean, so implementations must handle null before unboxing it.
 */
public interface PaymentItemSelectionListener {
    /**
     * Called with an updated payment history item.
     */
    void onItemUpdated(PaymentHistoryItem item, Boolean shouldShow);

    /**
     * Includes loading progress.
     *
     * @param isVisible defines whether the loading progress is visible or not.
     */
    void setLoading(boolean isVisible);


}
