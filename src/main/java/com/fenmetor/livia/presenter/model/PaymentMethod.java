/*
 * Immutable AutoValue option in a list of payment methods: string resource ids for its name, info,
 * hint and image, the entered number, an info flag and a selected flag. withNumber and
 * withSelected return copies with one property changed, so a list is updated by replacing items
 * rather than mutating them.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class PaymentMethod implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PaymentMethod.PaymentMethodBuilder();
    }

    abstract Builder toBuilder();

    @StringRes
    public abstract int name();

    /**
     * Non-null, so a missing number makes build() fail.
     */
    @NonNull
    public abstract String number();

    public abstract boolean hasInfo();

    @StringRes
    public abstract int infoResId();

    @StringRes
    public abstract int hintResId();

    @StringRes
    public abstract int imageResId();

    public abstract boolean selected();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setName(int name);

        public abstract Builder setNumber(String number);

        public abstract Builder setHasInfo(boolean hasInfo);

        public abstract Builder setInfoResId(int infoResId);

        public abstract Builder setHintResId(int hintResId);

        public abstract Builder setImageResId(int imageResId);

        public abstract Builder setSelected(boolean isSelected);

        public abstract PaymentMethod build();
    }

    /**
     * Copies every other property through toBuilder and replaces only the number.
     */
    @NonNull
    public PaymentMethod withNumber(String number) {
        final Builder builder = toBuilder();
        builder.setNumber(number);
        return builder.build();
    }

    /**
     * Same copy pattern as withNumber, changing only the selected flag.
     */
    @NonNull
    public PaymentMethod withSelected(boolean isSelected) {
        final Builder builder = toBuilder();
        builder.setSelected(isSelected);
        return builder.build();
    }
}
