/*
 * Shows one PayoutOption; PayoutOptionView declares the same method.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PayoutOption;

public interface PayoutListView extends BaseView{
    void showPayoutOption(PayoutOption option);
}
