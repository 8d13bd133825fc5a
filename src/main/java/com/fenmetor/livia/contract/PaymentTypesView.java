/*
 * Payment type contract: pay types and their details, loading, errors, a status, the allowed
 * payment range, card details and an empty bank account dialog. It also hands the view a bank
 * account request body through saveBankAccount.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;

import java.util.List;

public interface PaymentTypesView extends BaseView {
    void showLoadingPayTypes();
    /**
     * The error carries both a message string and an int resource id.
     */
    void showPaymentError(String message, int messageRes);
    void showPaymentStatus(Integer status);
    void saveBankAccount(PaymentTypeBankAccBody bodyDTO);
    void showPaymentDetails(List<PaymentTypeDetails> typeDetailsList);
    /**
     * Both bounds are boxed Integers, as is the status above.
     */
    void showPaymentRange(Integer minPayment, Integer maxPayment);
    /**
     * The expiry month is a String while the year is an int.
     */
    void showCardDetails(String cardType, String cardNumber, String expMonth, int expYear);
    void showPayTypes(List<PayType> payTypes);
    void openEmptyBankAccountDialog();
}
