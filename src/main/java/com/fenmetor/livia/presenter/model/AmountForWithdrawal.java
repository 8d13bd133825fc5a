/*
 * Immutable, serializable value type that holds one amount string. builder() returns the
 * AutoValue_AmountForWithdrawal builder. toBuilder lets a modified copy be built while the
 * original instance stays unchanged.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

public abstract class AmountForWithdrawal implements Serializable {

    private static final long serialVersionUID = 0L;

    public abstract String amountForWithdrawal();

    abstract AmountForWithdrawalBuilder toBuilder();

    public static AmountForWithdrawalBuilder builder(){
        return new AutoValue_AmountForWithdrawal.AmountForWithdrawalBuilderImpl();
    }

    public static abstract class AmountForWithdrawalBuilder {
        public abstract AmountForWithdrawalBuilder setAmountForWithdrawal(String amountForWithdrawal);
        public abstract AmountForWithdrawal build();
    }
}
