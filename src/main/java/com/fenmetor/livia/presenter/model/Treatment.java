/*
 * Immutable AutoValue treatment line on a claim. It combines a date, amount and currency,
 * quantity, an optional drug or procedure, an order with optional order drugs, time spent, the
 * claim id and a status. Instances come from builder() or are copied and edited through the public
 * toBuilder(), and amountWithCurrency formats the price for display.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.antalika.pharmacy.R;
import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.TreatmentStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Treatment implements Serializable {

    private static final long serialVersionUID = 0L;

    /**
     * Public, so callers can copy a treatment, change some fields and build a new one while the
     * original stays unchanged.
     */
    public abstract TreatmentBuilder toBuilder();

    @AutoValue.Builder
    public static abstract class TreatmentBuilder {

        public abstract TreatmentBuilder setId(Long id);

        public abstract TreatmentBuilder setDate(Date date);

        public abstract TreatmentBuilder setAmount(BigDecimal amount);

        public abstract TreatmentBuilder setInvoiceCurrency(String invoiceCurrency);

        public abstract TreatmentBuilder setQuantity(Float quantity);

        public abstract TreatmentBuilder setDrug(Drug drug);

        public abstract TreatmentBuilder setTimeInMinutes(Integer timeInMinutes);

        public abstract TreatmentBuilder setClaimId(Long claimId);

        public abstract TreatmentBuilder setTreatmentStatus(TreatmentStatus status);

        public abstract TreatmentBuilder setProcedure(Procedure procedure);

        public abstract TreatmentBuilder setOrder(Order order);

        public abstract TreatmentBuilder setOrderDrugs(List<DrugBase> drugs);

        public abstract Treatment build();
    }

    public static TreatmentBuilder builder() {
        return new AutoValue_Treatment.TreatmentBuilderImpl();
    }

    public abstract Long id();

    /**
     * required date
     */
    public abstract Date date();

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String invoiceCurrency();

    @Nullable
    public abstract Procedure procedure();

    @Nullable
    public abstract Drug drug();

    /**
     * number of treatment units
     */
    public abstract Float quantity();

    @Nullable
    public abstract List<DrugBase> orderDrugs();

    public abstract Order order();

    /**
     * Returns null unless there is both an amount and a non-empty currency. Otherwise it passes
     * the amount, then the currency, as format arguments of the price_cost_pattern string
     * resource, so that resource's placeholders must accept them in that order.
     */
    public String amountWithCurrency(Context context) {
        if (amount() != null && !TextUtils.isEmpty(invoiceCurrency())) {
            return context.getString(R.string.price_cost_pattern, amount(), invoiceCurrency());
        } else {
            return null;
        }
    }

    @Nullable
    public abstract Integer timeInMinutes();

    public abstract Long claimId();

    public abstract TreatmentStatus treatmentStatus();
}
