/*
 * Holds one insurance benefit's name, amount and balance status in final fields that are filled
 * once, through the nested builder, which is the only code that can reach the private constructor.
 * Callers set any subset of the values on the builder and call build. Any value left unset stays
 * null, and equals, hashCode and toString all treat null as an ordinary value rather than an
 * error.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceBalanceStatus;

import java.math.BigDecimal;

final class AutoValue_PatientInsuranceBenefit extends PatientInsuranceBenefit {
    private static final long serialVersionUID = 0L;

    private final String name;
    private final BigDecimal amount;
    private final InsuranceBalanceStatus balanceStatus;

    /**
     * Performs no validation, so null or negative amounts are stored exactly as passed from the
     * builder.
     */
    private AutoValue_PatientInsuranceBenefit(
            String name,
            BigDecimal amount,
            InsuranceBalanceStatus balanceStatus) {
        this.name = name;
        this.amount = amount;
        this.balanceStatus = balanceStatus;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public InsuranceBalanceStatus balanceStatus() {
        return balanceStatus;
    }

    @Override
    public String toString() {
        return "PatientInsuranceBenefit{"
                + "name=" + name + ", "
                + "amount=" + amount + ", "
                + "balanceStatus=" + balanceStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PatientInsuranceBenefit, not only this class, and reads the other side
        // through its accessors, so a different subclass with equal values also compares equal.
        if (o instanceof PatientInsuranceBenefit) {
            PatientInsuranceBenefit that = (PatientInsuranceBenefit) o;
            // BigDecimal.equals also compares scale, so an amount of 1.0 and one of 1.00 make two
            // benefits unequal even though the values are numerically the same.
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
                    && ((this.balanceStatus == null) ? (that.balanceStatus() == null) : this.balanceStatus.equals(that.balanceStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field's hash, with null counting as 0, in
        // the same order that equals uses. Objects that are equal therefore always get equal
        // hashes, while reordering these steps would change every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : this.amount.hashCode();
        h$ *= 1000003;
        h$ ^= (balanceStatus == null) ? 0 : this.balanceStatus.hashCode();
        return h$;
    }

    /**
     * A mutable holder whose setters return the same instance so calls can be chained. It can be
     * reused, and each build call snapshots its current values.
     */
    static final class PatientInsuranceBenefitBuilder extends PatientInsuranceBenefit.Builder {
        private String name;
        private BigDecimal amount;
        private InsuranceBalanceStatus balanceStatus;

        @Override
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public Builder setBalanceStatus(InsuranceBalanceStatus balanceStatus) {
            this.balanceStatus = balanceStatus;
            return this;
        }

        @Override
        public PatientInsuranceBenefit build() {
            // Nothing checks that the setters were called, so an empty builder yields a benefit
            // with all three values null.
            return new AutoValue_PatientInsuranceBenefit(name, amount, balanceStatus);
        }
    }

}
