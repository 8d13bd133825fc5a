/*
 * Holds a quantity, its step and its unit of measure as an immutable value with field-based
 * equality, hashing and a string form. The nested builder stages the three values through chained
 * setters, and build() copies them into a new object. The two numbers are boxed Integers and may
 * be null. Both equality and hashing use all three fields in the same order.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_QuantityItem extends QuantityItem {

  private static final long serialVersionUID = 0L;

  private final Integer quantity;
  private final Integer quantityStep;
  private final String quantityMeasuring;

  /**
   * Private, so only the nested builder creates instances; quantity and step are stored without
   * any range or sign check.
   */
  private AutoValue_QuantityItem(
      Integer quantity,
      Integer quantityStep,
      String quantityMeasuring) {
    this.quantity = quantity;
    this.quantityStep = quantityStep;
    this.quantityMeasuring = quantityMeasuring;
  }

  @Override
  public Integer quantity() {
    return quantity;
  }

  @Override
  public Integer quantityStep() {
    return quantityStep;
  }

  @Override
  public String quantityMeasuring() {
    return quantityMeasuring;
  }

  @Override
  public String toString() {
    return "QuantityItem{"
        + "quantity=" + quantity + ", "
        + "quantityStep=" + quantityStep + ", "
        + "quantityMeasuring=" + quantityMeasuring
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Boxed Integers are compared with equals(), not ==, since == on Integer compares references
    // and holds only for cached small values; here quantity 500 on two separate objects still
    // matches.
    if (o instanceof QuantityItem) {
      QuantityItem that = (QuantityItem) o;
      return ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
           && ((this.quantityStep == null) ? (that.quantityStep() == null) : this.quantityStep.equals(that.quantityStep()))
           && ((this.quantityMeasuring == null) ? (that.quantityMeasuring() == null) : this.quantityMeasuring.equals(that.quantityMeasuring()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Per field, the running value is multiplied by 1000003 and XORed with the field's hash or 0
    // for null; Integer's hash is its own int value.
    h$ *= 1000003;
    h$ ^= (quantity == null) ? 0 : this.quantity.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityStep == null) ? 0 : this.quantityStep.hashCode();
    h$ *= 1000003;
    h$ ^= (quantityMeasuring == null) ? 0 : this.quantityMeasuring.hashCode();
    return h$;
  }

  /**
   * Starts with all three values null, and each setter returns this builder for chaining.
   */
  static final class QuantityItemBuilder extends QuantityItem.QuantityItemBuilder {
    private Integer quantity;
    private Integer quantityStep;
    private String quantityMeasuring;
    QuantityItemBuilder() {
    }
    @Override
    public QuantityItem.QuantityItemBuilder setQuantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public QuantityItem.QuantityItemBuilder setQuantityStep(Integer quantityStep) {
      this.quantityStep = quantityStep;
      return this;
    }
    @Override
    public QuantityItem.QuantityItemBuilder setQuantityMeasuring(String quantityMeasuring) {
      this.quantityMeasuring = quantityMeasuring;
      return this;
    }
    @Override
    public QuantityItem build() {
      return new AutoValue_QuantityItem(
          this.quantity,
          this.quantityStep,
          this.quantityMeasuring);
    }
  }

}
