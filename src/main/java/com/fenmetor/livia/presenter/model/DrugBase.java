/*
 * Immutable AutoValue value that pairs a drug name with a quantity. It is built through Builder,
 * keeps a fixed serialVersionUID, and getFullValue joins the two parts into one display string.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class DrugBase implements Serializable {
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_DrugBase.Builder();
    }

    public abstract String name();

    public abstract String quantity();

    /**
     * Empty parts are skipped. Name "Aspirin" with quantity "2" gives "Aspirin( 2 )", with no
     * space before the bracket. A quantity alone gives "( 2 )", and two empty parts give "".
     */
    public String getFullValue() {
        String value = "";

        if (!TextUtils.isEmpty(name())) {
            value += name();
        }

        if (!TextUtils.isEmpty(quantity())) {
            value += "( " + quantity() + " )";
        }

        return value;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setQuantity(String quantity);

        public abstract DrugBase build();
    }
}
