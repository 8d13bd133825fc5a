/*
 * Concrete form of AmountForWithdrawal. It stores the single amount string and gives equality and
 * hashing by value over it. It also supplies the builder that builder() and toBuilder() hand out.
 * A builder keeps a mutable copy of the field, and each build() creates a new immutable instance,
 * so one builder can produce several objects.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_AmountForWithdrawal extends AmountForWithdrawal {

  private static final long serialVersionUID = 0L;

  private final String amountForWithdrawal;

  @Override
  public String amountForWithdrawal() {
    return amountForWithdrawal;
  }

  @Override
  public String toString() {
    return "AmountForWithdrawal{"
        + "amountForWithdrawal=" + amountForWithdrawal
        + "}";
  }

  /**
   * Accepts any AmountForWithdrawal and compares through its accessor, not just instances of this
   * class; two null amounts count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmountForWithdrawal) {
      AmountForWithdrawal that = (AmountForWithdrawal) o;
      return ((this.amountForWithdrawal == null) ? (that.amountForWithdrawal() == null) : this.amountForWithdrawal.equals(that.amountForWithdrawal()));
    }
    return false;
  }

  /**
   * Example: a null amount gives 1 × 1000003 XOR 0 = 1000003. Otherwise the string's hash is XORed
   * into 1000003, so equal amounts always hash alike, as equals requires.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (amountForWithdrawal == null) ? 0 : amountForWithdrawal.hashCode();
    return h;
  }

  @Override
  AmountForWithdrawal.AmountForWithdrawalBuilder toBuilder() {
    return new AmountForWithdrawalBuilderImpl(this);
  }

  private AutoValue_AmountForWithdrawal(
      String amountForWithdrawal) {
    this.amountForWithdrawal = amountForWithdrawal;
  }

  static final class AmountForWithdrawalBuilderImpl extends AmountForWithdrawal.AmountForWithdrawalBuilder {
    private String amountForWithdrawal;
    AmountForWithdrawalBuilderImpl() {
    }
    private AmountForWithdrawalBuilderImpl(AmountForWithdrawal source) {
      this.amountForWithdrawal = source.amountForWithdrawal();
    }
    @Override
    public AmountForWithdrawal.AmountForWithdrawalBuilder setAmountForWithdrawal(String amountForWithdrawal) {
      this.amountForWithdrawal = amountForWithdrawal;
      return this;
    }
    /**
     * There is no required-field check, so a builder whose amount was never set builds an instance
     * with a null amount.
     */
    @Override
    public AmountForWithdrawal build() {
      return new AutoValue_AmountForWithdrawal(
          this.amountForWithdrawal);
    }
  }

}
