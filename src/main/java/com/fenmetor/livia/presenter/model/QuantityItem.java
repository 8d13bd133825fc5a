/*
 * AutoValue quantity with its unit text and step size, created through builder().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class QuantityItem implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * All three values are non-nullable AutoValue properties, so build() throws
     * IllegalStateException if a setter was skipped, and passing null to a setter throws
     * NullPointerException.
     */
    @AutoValue.Builder
    public static abstract class QuantityItemBuilder {

        public abstract QuantityItemBuilder setQuantity(Integer p);

        public abstract QuantityItemBuilder setQuantityMeasuring(String mes);

        public abstract QuantityItemBuilder setQuantityStep(Integer mStep) ;

        public abstract QuantityItem build();
    }

    public static QuantityItem.QuantityItemBuilder builder() {
        return new AutoValue_QuantityItem.QuantityItemBuilder();
    }

    public abstract Integer quantity();
    public abstract String quantityMeasuring();
    public abstract Integer quantityStep();
}
