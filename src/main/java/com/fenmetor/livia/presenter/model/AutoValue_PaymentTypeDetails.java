/*
 * Holds an immutable pay type, number, details body and priority, any of which may be null, with
 * field-wise equality, hashing and a text form. build() on the nested builder is the only way to
 * construct one, and toBuilder() copies an existing instance into a new builder so that chosen
 * values can be replaced before building again.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;

final class AutoValue_PaymentTypeDetails extends PaymentTypeDetails {

    private static final long serialVersionUID = 0L;

    private final PayType payType;
    private final String number;
    /**
     * Kept as given. Equality and hashing of the whole item defer to this body's own equals and
     * hashCode, so if that class keeps Object's identity versions, two items with equal-looking
     * bodies compare unequal.
     */
    private final PaymentTypeDetailsBody paymentsTypeDetails;
    /**
     * A String, so comparison is textual: "1" and "01" make two items unequal.
     */
    private final String priority;

    private AutoValue_PaymentTypeDetails(
            PayType payType,
            String number,
            PaymentTypeDetailsBody paymentsTypeDetails,
            String priority) {
        this.payType = payType;
        this.number = number;
        this.paymentsTypeDetails = paymentsTypeDetails;
        this.priority = priority;
    }

    @Override
    public PayType payType() {
        return payType;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public PaymentTypeDetailsBody paymentsTypeDetails() {
        return paymentsTypeDetails;
    }

    @Override
    public String priority() {
        return priority;
    }

    @Override
    public String toString() {
        return "PaymentTypeDetails{"
                + "payType=" + payType + ", "
                + "number=" + number + ", "
                + "paymentsTypeDetails=" + paymentsTypeDetails + ", "
                + "priority=" + priority
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any PaymentTypeDetails through its accessors; a null argument fails
        // instanceof and returns false.
        if (o instanceof PaymentTypeDetails) {
            PaymentTypeDetails that = (PaymentTypeDetails) o;
            return ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()))
                    && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
                    && ((this.paymentsTypeDetails == null) ? (that.paymentsTypeDetails() == null) : this.paymentsTypeDetails.equals(that.paymentsTypeDetails()))
                    && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Same fields and order as equals: multiply by 1000003, XOR in the field hash, and count
        // null as 0; with all four fields null, the result is 1000003 to the fourth power, wrapped
        // to int.
        h *= 1000003;
        h ^= this.payType == null ? 0 : this.payType.hashCode();
        h *= 1000003;
        h ^= this.number == null ? 0 : this.number.hashCode();
        h *= 1000003;
        h ^= this.paymentsTypeDetails == null ? 0 : this.paymentsTypeDetails.hashCode();
        h *= 1000003;
        h ^= this.priority == null ? 0 : this.priority.hashCode();
        return h;
    }

    @Override
    PaymentTypeDetails.Builder toBuilder() {
        return new AutoValue_PaymentTypeDetailsBuilder(this);
    }

    static final class AutoValue_PaymentTypeDetailsBuilder extends PaymentTypeDetails.Builder {

        private PayType payType;
        private String number;
        private PaymentTypeDetailsBody paymentsTypeDetails;
        private String priority;

        /**
         * Every field starts null, and build() does not require any of them to be set.
         */
        AutoValue_PaymentTypeDetailsBuilder() {
        }

        private AutoValue_PaymentTypeDetailsBuilder(PaymentTypeDetails source) {
            this.payType = source.payType();
            this.number = source.number();
            this.paymentsTypeDetails = source.paymentsTypeDetails();
            this.priority = source.priority();
        }

        @Override
        public PaymentTypeDetails.Builder setPayType(PayType payType) {
            this.payType = payType;
            return this;
        }

        @Override
        public PaymentTypeDetails.Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        @Override
        public PaymentTypeDetails.Builder setPaymentsTypeDetails(PaymentTypeDetailsBody paymentsTypeDetails) {
            this.paymentsTypeDetails = paymentsTypeDetails;
            return this;
        }

        @Override
        public PaymentTypeDetails.Builder setPriority(String priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public PaymentTypeDetails build() {
            // Arguments follow the constructor's parameter order; number and priority are both
            // String, so swapping them would compile and silently exchange the values.
            return new AutoValue_PaymentTypeDetails(
                    this.payType,
                    this.number,
                    this.paymentsTypeDetails,
                    this.priority);
        }
    }

}
