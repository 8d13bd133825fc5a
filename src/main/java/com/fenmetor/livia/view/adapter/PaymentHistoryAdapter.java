/*
 * Payment history adapter that passes the listener to the base adapter and fixes its flag to true.
 */
package com.fenmetor.livia.view.adapter;

import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

public class PaymentHistoryAdapter extends BasePaymentsHistoryAdapter {
    public PaymentHistoryAdapter(ItemActionListener<PaymentHistoryItem> listener) {
        super(listener, true);
    }
}
