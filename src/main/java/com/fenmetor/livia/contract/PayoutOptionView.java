/*
 * Shows one PayoutOption; PayoutListView declares the same method.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PayoutOption;

public interface PayoutOptionView extends BaseView {
    void showPayoutOption(PayoutOption option);
}
