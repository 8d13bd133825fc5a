/*
 * Holds the withdrawal amount from a server response as a string. MAP turns it into the
 * presenter's AmountForWithdrawal model inside an Rx map step.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.AmountForWithdrawal;

import rx.functions.Func1;

public class AmountForWithdrawalDTO extends BaseDTO {

    @SerializedName("amount_for_withdrawal")
    @Expose
    private String amountForWithdrawal;

    public static Func1<AmountForWithdrawalDTO, AmountForWithdrawal> MAP = amountForWithdrawalDTO -> {

        AmountForWithdrawal.AmountForWithdrawalBuilder builder = AmountForWithdrawal.builder();
        // The amount is copied as the raw string with no parsing, so a missing key reaches the
        // model as null.
        builder.setAmountForWithdrawal(amountForWithdrawalDTO.amountForWithdrawal);
        return builder.build();
    };
}
