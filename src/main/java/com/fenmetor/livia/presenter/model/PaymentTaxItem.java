/*
 * Immutable AutoValue summary of tax and payments for one month. It holds the year as text, a
 * Months value, totals for amount, tax collected, tax paid and tax retrieved, a transaction
 * amount, a fee percent and a flag for showing the tax retrieval button. No property is nullable,
 * so build() needs all ten set. Money values use BigDecimal, while the fee percent is a Double.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Months;

import java.io.Serializable;
import java.math.BigDecimal;

@AutoValue
public abstract class PaymentTaxItem implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Returns the generated builder class, named AutoValue_PaymentTaxItemBuilder inside
     * AutoValue_PaymentTaxItem.
     */
    public static Builder builder() {
        return new AutoValue_PaymentTaxItem.AutoValue_PaymentTaxItemBuilder();
    }

    abstract Builder toBuilder();

    /**
     * The builder setter for this property is setMTransactionId, which keeps the m prefix.
     */
    public abstract Long mTransactionId();

    public abstract String year();

    public abstract Months month();

    public abstract BigDecimal totalAmount();

    public abstract BigDecimal totalTaxCollected();

    public abstract BigDecimal totalTaxPaid();

    public abstract BigDecimal totalTaxRetrieved();

    public abstract BigDecimal transactionAmount();

    public abstract Double transactionFeePercent();

    public abstract Integer showTaxRetrievedBtn();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setMTransactionId(Long transactionId);

        public abstract Builder setYear(String year);

        public abstract Builder setMonth(Months month);

        public abstract Builder setTotalAmount(BigDecimal totalAmount);

        public abstract Builder setTotalTaxCollected(BigDecimal totalTaxCollected);

        public abstract Builder setTotalTaxPaid(BigDecimal totalTaxPaid);

        public abstract Builder setTotalTaxRetrieved(BigDecimal totalTaxRetrieved);

        public abstract Builder setTransactionAmount(BigDecimal transactionAmount);

        public abstract Builder setTransactionFeePercent(Double transactionFeePercent);

        public abstract Builder setShowTaxRetrievedBtn(Integer showTaxRetrievedBtn);

        public abstract PaymentTaxItem build();
    }
}
