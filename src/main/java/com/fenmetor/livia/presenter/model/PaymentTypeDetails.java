/*
 * Immutable AutoValue pairing of a payment type with its number and priority, plus a
 * PaymentTypeDetailsBody holding its details. All four properties are nullable, so any subset can
 * be built; the priority is kept as text.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;

import java.io.Serializable;

@AutoValue
public abstract class PaymentTypeDetails implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PaymentTypeDetails.AutoValue_PaymentTypeDetailsBuilder();
    }

    /**
     * Package-private, so only this package can derive modified copies.
     */
    abstract Builder toBuilder();

    @Nullable
    public abstract String number();

    @Nullable
    public abstract PayType payType();

    @Nullable
    public abstract String priority();

    @Nullable
    public abstract PaymentTypeDetailsBody paymentsTypeDetails();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setNumber(String number);

        public abstract Builder setPayType(PayType payType);

        public abstract Builder setPriority(String priority);

        public abstract Builder setPaymentsTypeDetails(PaymentTypeDetailsBody paymentsTypeDetails);

        public abstract PaymentTypeDetails build();
    }
}
