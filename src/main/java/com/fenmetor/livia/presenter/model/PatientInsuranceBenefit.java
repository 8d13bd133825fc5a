/*
 * Immutable AutoValue value for one insurance benefit of a patient: its name, a BigDecimal amount
 * and a balance status. None of the three properties is @Nullable, so build() needs all of them
 * set.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;

import java.io.Serializable;
import java.math.BigDecimal;

@AutoValue
public abstract class PatientInsuranceBenefit implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Returns the generated builder; set name, amount and balance status before build().
     */
    public static Builder builder() {
        return new AutoValue_PatientInsuranceBenefit.PatientInsuranceBenefitBuilder();
    }

    public abstract String name();

    public abstract BigDecimal amount();

    public abstract InsuranceBalanceStatus balanceStatus();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setName(String name);
        public abstract Builder setAmount(BigDecimal amount);
        public abstract Builder setBalanceStatus(InsuranceBalanceStatus balanceStatus);

        public abstract PatientInsuranceBenefit build();
    }
}
