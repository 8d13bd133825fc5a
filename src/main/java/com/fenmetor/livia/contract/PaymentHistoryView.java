package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

import java.math.BigDecimal;
import java.util.List;

public interface PaymentHistoryView extends BaseView {
    /**
     * Both setHistoryLoading(false) and hideHistoryLoading() exist, so an implementer has to
     * handle both.
     */
    void setHistoryLoading(boolean active);
    void hideHistoryLoading();
    /**
     * Carries the dialog hint text and the keyboard type, as PaymentTypesView.showPaymentError does.
     */
    void openNumberDialog(String hintType, int typeKeyboard);
    void showCurrency(String currency);

    void showPaymentHistory(List<PaymentHistoryItem> paymentHistoryItems);
    /**
     * The total is a BigDecimal, which keeps the amount exact, unlike floating point.
     */
    void showTotal(BigDecimal total);
    void showOrderPayment(Order order);
    void showClaimPayment(ClaimFormFull claim);
    /**
     * Takes a single DoctorEvent despite the plural name.
     */
    void showDoctorEvents(DoctorEvent event);
    void showHistoryPayTypes(List<PayType> payTypes);
    void showHistoryEmpty();
    void openEmptyBankAccountDialog();


}
