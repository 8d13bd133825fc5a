package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.util.List;

/**
 * Loading takes a flag, while empty, the thank-you dialog and error are separate calls.
 */
public interface TaxView extends BaseView {
    void showTaxItems(List<PaymentTaxItem> taxItems);
    void showTaxEmpty();
    void showTaxThankYouDialog();
    void setTaxLoading(boolean active);
    void showTaxError(String message);
}
