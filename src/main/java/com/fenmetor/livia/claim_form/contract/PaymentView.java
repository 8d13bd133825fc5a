/*
 * Shows an amount hint, an amount error and payment progress, and reads back quantity and amount.
 */
package com.fenmetor.livia.claim_form.contract;

import java.math.BigDecimal;

public interface PaymentView {

    void showAmountHint(String message);

    void showAmountError();

    /**
     * paid and total arrive as strings, while value is a float.
     */
    void showPayment(String paid, String total, float value);

    float getQuantity();

    BigDecimal getAmount();

}
