/*
 * Carries one payment request's values: a form action URL, product, customer, pay item, amount,
 * currency, redirect URL, references and a hash. They sit in eleven final fields that only the
 * nested builder can fill through the private constructor. A caller chains setters, calls build,
 * and then reads the values back through the accessors. Any field left unset stays null, and
 * equals, hashCode and toString handle null as a normal value, so a partly filled object is still
 * usable as a key or in a log line. Value equality covers all eleven fields.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PaymentData extends PaymentData {
    private static final long serialVersionUID = 0L;

    private final String formActionUrl;
    private final Long productId;
    private final Long custId;
    private final String custName;
    private final Long payItemId;
    private final Long amount;
    private final Integer currency;
    private final String siteRedirectUrl;
    private final String txnRef;
    private final String hash;
    private final String transactionReference;

    /**
     * Takes every field as given with no null or range checks, so the builder alone decides what
     * ends up stored here.
     */
    private AutoValue_PaymentData(
            String formActionUrl,
            Long productId,
            Long custId,
            String custName,
            Long payItemId,
            Long amount,
            Integer currency,
            String siteRedirectUrl,
            String txnRef,
            String hash,
            String transactionReference) {
        this.formActionUrl = formActionUrl;
        this.productId = productId;
        this.custId = custId;
        this.custName = custName;
        this.payItemId = payItemId;
        this.amount = amount;
        this.currency = currency;
        this.siteRedirectUrl = siteRedirectUrl;
        this.txnRef = txnRef;
        this.hash = hash;
        this.transactionReference = transactionReference;
    }

    @Override
    public String formActionUrl() {
        return formActionUrl;
    }

    @Override
    public Long productId() {
        return productId;
    }

    @Override
    public Long custId() {
        return custId;
    }

    @Override
    public String custName() {
        return custName;
    }

    @Override
    public Long payItemId() {
        return payItemId;
    }

    @Override
    public Long amount() {
        return amount;
    }

    @Override
    public Integer currency() {
        return currency;
    }

    @Override
    public String siteRedirectUrl() {
        return siteRedirectUrl;
    }

    @Override
    public String txnRef() {
        return txnRef;
    }

    @Override
    public String hash() {
        return hash;
    }

    @Override
    public String transactionReference() {
        return transactionReference;
    }

    /**
     * Writes every field in declaration order, including custName and hash, printing unset values
     * as the text "null". For example, an object with only amount set to 500 reads
     * "PaymentData{formActionUrl=null, ..., amount=500, ...}".
     */
    @Override
    public String toString() {
        return "PaymentData{"
                + "formActionUrl=" + formActionUrl + ", "
                + "productId=" + productId + ", "
                + "custId=" + custId + ", "
                + "custName=" + custName + ", "
                + "payItemId=" + payItemId + ", "
                + "amount=" + amount + ", "
                + "currency=" + currency + ", "
                + "siteRedirectUrl=" + siteRedirectUrl + ", "
                + "txnRef=" + txnRef + ", "
                + "hash=" + hash + ", "
                + "transactionReference=" + transactionReference
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PaymentData, not only this class, and compares through the other object's
        // accessors, so two subclasses holding the same eleven values are equal.
        if (o instanceof PaymentData) {
            PaymentData that = (PaymentData) o;
            // Uses equals instead of == on the boxed Long and Integer values, so two separate Long
            // objects of 123456 still match even though they are not the same reference.
            return ((this.formActionUrl == null) ? (that.formActionUrl() == null) : this.formActionUrl.equals(that.formActionUrl()))
                    && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
                    && ((this.custId == null) ? (that.custId() == null) : this.custId.equals(that.custId()))
                    && ((this.custName == null) ? (that.custName() == null) : this.custName.equals(that.custName()))
                    && ((this.payItemId == null) ? (that.payItemId() == null) : this.payItemId.equals(that.payItemId()))
                    && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
                    && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
                    && ((this.siteRedirectUrl == null) ? (that.siteRedirectUrl() == null) : this.siteRedirectUrl.equals(that.siteRedirectUrl()))
                    && ((this.txnRef == null) ? (that.txnRef() == null) : this.txnRef.equals(that.txnRef()))
                    && ((this.hash == null) ? (that.hash() == null) : this.hash.equals(that.hash()))
                    && ((this.transactionReference == null) ? (that.transactionReference() == null) : this.transactionReference.equals(that.transactionReference()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into the hash with a multiply by 1000003 and an XOR, using 0 for null,
        // in the same order as equals. Long.hashCode XORs the high and low 32 bits of the value,
        // so an amount of 5 contributes 5.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (formActionUrl == null) ? 0 : this.formActionUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (productId == null) ? 0 : this.productId.hashCode();
        h$ *= 1000003;
        h$ ^= (custId == null) ? 0 : this.custId.hashCode();
        h$ *= 1000003;
        h$ ^= (custName == null) ? 0 : this.custName.hashCode();
        h$ *= 1000003;
        h$ ^= (payItemId == null) ? 0 : this.payItemId.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= (currency == null) ? 0 : this.currency.hashCode();
        h$ *= 1000003;
        h$ ^= (siteRedirectUrl == null) ? 0 : this.siteRedirectUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (txnRef == null) ? 0 : this.txnRef.hashCode();
        h$ *= 1000003;
        h$ ^= (hash == null) ? 0 : this.hash.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionReference == null) ? 0 : this.transactionReference.hashCode();
        return h$;
    }

    /**
     * A mutable builder whose setters overwrite one slot each and return the same instance.
     * Calling a setter twice keeps only the last value.
     */
    static final class PaymentDataBuilder extends PaymentData.Builder {
        private String formActionUrl;
        private Long productId;
        private Long custId;
        private String custName;
        private Long payItemId;
        private Long amount;
        private Integer currency;
        private String siteRedirectUrl;
        private String txnRef;
        private String hash;
        private String transactionReference;

        @Override
        public Builder setFormActionUrl(String formActionUrl) {
            this.formActionUrl = formActionUrl;
            return this;
        }

        @Override
        public Builder setProductId(Long productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public Builder setCustId(Long custId) {
            this.custId = custId;
            return this;
        }

        @Override
        public Builder setCustName(String custName) {
            this.custName = custName;
            return this;
        }

        @Override
        public Builder setPayItemId(Long payItemId) {
            this.payItemId = payItemId;
            return this;
        }

        /**
         * Stores the amount unchanged; this class does no rounding, unit conversion or sign check.
         */
        @Override
        public Builder setAmount(Long amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Takes the currency as an Integer and stores it unchanged; its meaning is left to the
         * code that reads it.
         */
        @Override
        public Builder setCurrency(Integer currency) {
            this.currency = currency;
            return this;
        }

        @Override
        public Builder setSiteRedirectUrl(String siteRedirectUrl) {
            this.siteRedirectUrl = siteRedirectUrl;
            return this;
        }

        @Override
        public Builder setTxnRef(String txnRef) {
            this.txnRef = txnRef;
            return this;
        }

        @Override
        public Builder setHash(String hash) {
            this.hash = hash;
            return this;
        }

        @Override
        public Builder setTransactionReference(String transactionReference) {
            this.transactionReference = transactionReference;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values, so setter calls made
         * afterwards do not affect objects that were already built.
         */
        @Override
        public PaymentData build() {
            // The arguments must follow the constructor's parameter order. The last four are all
            // Strings, so swapping siteRedirectUrl, txnRef, hash or transactionReference would
            // still compile and silently store values in the wrong fields.
            return new AutoValue_PaymentData(
                    this.formActionUrl,
                    this.productId,
                    this.custId,
                    this.custName,
                    this.payItemId,
                    this.amount,
                    this.currency,
                    this.siteRedirectUrl,
                    this.txnRef,
                    this.hash,
                    this.transactionReference);
        }
    }

}
