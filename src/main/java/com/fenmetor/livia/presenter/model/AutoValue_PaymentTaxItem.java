/*
 * Holds one immutable set of ten payment and tax values, any of which may be null, and gives it
 * value semantics. Instances are made only through the nested builder: build() passes the
 * builder's current fields to the private constructor, and toBuilder() seeds a new builder from an
 * existing item so a caller can replace some values and build a changed copy. equals and hashCode
 * read the same ten fields in the same order, so two items with equal values hash alike, and
 * toString prints the fields in that order too.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Months;

import java.math.BigDecimal;

/**
 * Final, so no subclass can add state that the field-by-field equals below would ignore.
 */
final class AutoValue_PaymentTaxItem extends PaymentTaxItem {
    /**
     * Fixed id: if items are serialized, adding or removing a field keeps the same id, so old
     * streams still load with the changed field left null.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Every field is final and set once in the constructor, and none is checked for null, so any
     * accessor may return null and callers must allow for it.
     */
    private final String year;
    private final Months month;
    private final Integer showTaxRetrievedBtn;
    private final BigDecimal totalAmount;
    private final BigDecimal transactionAmount;
    private final Double transactionFeePercent;
    private final Long mTransactionId;
    private final BigDecimal totalTaxCollected;
    private final BigDecimal totalTaxPaid;
    private final BigDecimal totalTaxRetrieved;

    /**
     * Private, so build() in the nested builder is the only path in, and each instance carries
     * exactly what the builder held, nulls included.
     */
    private AutoValue_PaymentTaxItem(
            String year,
            Months month,
            Integer showTaxRetrievedBtn,
            BigDecimal totalAmount,
            BigDecimal transactionAmount,
            Double transactionFeePercent,
            Long mTransactionId,
            BigDecimal totalTaxCollected,
            BigDecimal totalTaxPaid,
            BigDecimal totalTaxRetrieved) {
        this.year = year;
        this.month = month;
        this.showTaxRetrievedBtn = showTaxRetrievedBtn;
        this.totalAmount = totalAmount;
        this.transactionAmount = transactionAmount;
        this.transactionFeePercent = transactionFeePercent;
        this.mTransactionId = mTransactionId;
        this.totalTaxCollected = totalTaxCollected;
        this.totalTaxPaid = totalTaxPaid;
        this.totalTaxRetrieved = totalTaxRetrieved;
    }

    @Override
    public String year() {
        return year;
    }

    @Override
    public Months month() {
        return month;
    }

    @Override
    public Integer showTaxRetrievedBtn() {
        return showTaxRetrievedBtn;
    }

    @Override
    public BigDecimal totalAmount() {
        return totalAmount;
    }

    @Override
    public BigDecimal transactionAmount() {
        return transactionAmount;
    }

    @Override
    public Double transactionFeePercent() {
        return transactionFeePercent;
    }

    @Override
    public Long mTransactionId() {
        return mTransactionId;
    }

    @Override
    public BigDecimal totalTaxCollected() {
        return totalTaxCollected;
    }

    @Override
    public BigDecimal totalTaxPaid() {
        return totalTaxPaid;
    }

    @Override
    public BigDecimal totalTaxRetrieved() {
        return totalTaxRetrieved;
    }

    @Override
    public String toString() {
        return "PaymentTaxItem{"
                + "year=" + year + ", "
                + "month=" + month + ", "
                + "showTaxRetrievedBtn=" + showTaxRetrievedBtn + ", "
                + "totalAmount=" + totalAmount + ", "
                + "transactionAmount=" + transactionAmount + ", "
                + "transactionFeePercent=" + transactionFeePercent + ", "
                + "mTransactionId=" + mTransactionId + ", "
                + "totalTaxCollected=" + totalTaxCollected + ", "
                + "totalTaxPaid=" + totalTaxPaid + ", "
                + "totalTaxRetrieved=" + totalTaxRetrieved
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the ten field comparisons when an item is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Accepts any PaymentTaxItem, not only this class, and reads the other side through its
        // accessors, so another subclass with the same values compares equal; a null argument
        // fails instanceof and ends at false.
        if (o instanceof PaymentTaxItem) {
            PaymentTaxItem that = (PaymentTaxItem) o;
            // Per field, both null counts as equal, otherwise equals decides. BigDecimal equals
            // also compares scale, so 1.0 against 1.00 makes two items unequal, and Double equals
            // treats NaN as equal to NaN but 0.0 and -0.0 as different.
            return ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
                    && ((this.month == null) ? (that.month() == null) : this.month.equals(that.month()))
                    && ((this.showTaxRetrievedBtn == null) ? (that.showTaxRetrievedBtn() == null) : this.showTaxRetrievedBtn.equals(that.showTaxRetrievedBtn()))
                    && ((this.totalAmount == null) ? (that.totalAmount() == null) : this.totalAmount.equals(that.totalAmount()))
                    && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()))
                    && ((this.transactionFeePercent == null) ? (that.transactionFeePercent() == null) : this.transactionFeePercent.equals(that.transactionFeePercent()))
                    && ((this.mTransactionId == null) ? (that.mTransactionId() == null) : this.mTransactionId.equals(that.mTransactionId()))
                    && ((this.totalTaxCollected == null) ? (that.totalTaxCollected() == null) : this.totalTaxCollected.equals(that.totalTaxCollected()))
                    && ((this.totalTaxPaid == null) ? (that.totalTaxPaid() == null) : this.totalTaxPaid.equals(that.totalTaxPaid()))
                    && ((this.totalTaxRetrieved == null) ? (that.totalTaxRetrieved() == null) : this.totalTaxRetrieved.equals(that.totalTaxRetrieved()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by the odd constant 1000003, then XORs in each field's hash in declaration
        // order, letting int overflow wrap. A null field adds 0, so with a null year h is 1000003
        // after the first two steps. Any field added to equals must be added here as well, or
        // equal items could hash differently.
        int h = 1;
        h *= 1000003;
        h ^= this.year == null ? 0 : this.year.hashCode();
        h *= 1000003;
        h ^= this.month == null ? 0 : this.month.hashCode();
        h *= 1000003;
        h ^= this.showTaxRetrievedBtn == null ? 0 : this.showTaxRetrievedBtn.hashCode();
        h *= 1000003;
        h ^= this.totalAmount == null ? 0 : this.totalAmount.hashCode();
        h *= 1000003;
        h ^= this.transactionAmount == null ? 0 : this.transactionAmount.hashCode();
        h *= 1000003;
        h ^= this.transactionFeePercent == null ? 0 : this.transactionFeePercent.hashCode();
        h *= 1000003;
        h ^= this.mTransactionId == null ? 0 : this.mTransactionId.hashCode();
        h *= 1000003;
        h ^= this.totalTaxCollected == null ? 0 : this.totalTaxCollected.hashCode();
        h *= 1000003;
        h ^= this.totalTaxPaid == null ? 0 : this.totalTaxPaid.hashCode();
        h *= 1000003;
        h ^= this.totalTaxRetrieved == null ? 0 : this.totalTaxRetrieved.hashCode();
        return h;
    }

    @Override
    PaymentTaxItem.Builder toBuilder() {
        // The new builder copies each current value, so calling setters on it leaves this item
        // unchanged.
        return new AutoValue_PaymentTaxItemBuilder(this);
    }

    /**
     * Holds mutable working copies of the ten values; nothing here synchronizes access, so one
     * builder is meant to be filled and built by one thread at a time.
     */
    static final class AutoValue_PaymentTaxItemBuilder extends PaymentTaxItem.Builder {

        private String year;
        private Months month;
        private Integer showTaxRetrievedBtn;
        private BigDecimal totalAmount;
        private BigDecimal transactionAmount;
        private Double transactionFeePercent;
        private Long mTransactionId;
        private BigDecimal totalTaxCollected;
        private BigDecimal totalTaxPaid;
        private BigDecimal totalTaxRetrieved;

        /**
         * Starts with every field null, and build() checks nothing, so a bare new builder builds
         * an item of ten nulls.
         */
        AutoValue_PaymentTaxItemBuilder() {
        }

        /**
         * Used by toBuilder; it reads through the accessors, so it works for any PaymentTaxItem it
         * is given.
         */
        private AutoValue_PaymentTaxItemBuilder(PaymentTaxItem source) {
            this.year = source.year();
            this.month = source.month();
            this.showTaxRetrievedBtn = source.showTaxRetrievedBtn();
            this.totalAmount = source.totalAmount();
            this.transactionAmount = source.transactionAmount();
            this.transactionFeePercent = source.transactionFeePercent();
            this.mTransactionId = source.mTransactionId();
            this.totalTaxCollected = source.totalTaxCollected();
            this.totalTaxPaid = source.totalTaxPaid();
            this.totalTaxRetrieved = source.totalTaxRetrieved();
        }

        /**
         * Each setter overwrites without validation and returns this for chaining; calling one
         * twice keeps the last value, and null is accepted.
         */
        @Override
        public PaymentTaxItem.Builder setYear(String year) {
            this.year = year;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setMonth(Months month) {
            this.month = month;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setShowTaxRetrievedBtn(Integer showTaxRetrievedBtn) {
            this.showTaxRetrievedBtn = showTaxRetrievedBtn;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTransactionAmount(BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTransactionFeePercent(Double transactionFeePercent) {
            this.transactionFeePercent = transactionFeePercent;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setMTransactionId(Long mTransactionId) {
            this.mTransactionId = mTransactionId;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTotalTaxCollected(BigDecimal totalTaxCollected) {
            this.totalTaxCollected = totalTaxCollected;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTotalTaxPaid(BigDecimal totalTaxPaid) {
            this.totalTaxPaid = totalTaxPaid;
            return this;
        }

        @Override
        public PaymentTaxItem.Builder setTotalTaxRetrieved(BigDecimal totalTaxRetrieved) {
            this.totalTaxRetrieved = totalTaxRetrieved;
            return this;
        }

        @Override
        public PaymentTaxItem build() {
            // Each call makes a fresh item from the current fields, so the builder can be reused:
            // build, change one value, build again, and the first item keeps its old values.
            // Arguments must follow the constructor's parameter order; the five BigDecimal values
            // sit side by side, so swapping two would compile and silently exchange them.
            return new AutoValue_PaymentTaxItem(
                    this.year,
                    this.month,
                    this.showTaxRetrievedBtn,
                    this.totalAmount,
                    this.transactionAmount,
                    this.transactionFeePercent,
                    this.mTransactionId,
                    this.totalTaxCollected,
                    this.totalTaxPaid,
                    this.totalTaxRetrieved);
        }
    }

}
