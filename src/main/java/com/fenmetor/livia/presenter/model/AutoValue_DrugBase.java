/*
 * Holds a drug's name and quantity, both strings, as an immutable value compared by its two
 * properties. Values are made only through the nested Builder, which checks nothing, so either
 * field may be null. There is no toBuilder(), so a changed value needs a fresh Builder with both
 * properties set again.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DrugBase extends DrugBase {
  private static final long serialVersionUID = 0;

  private final String name;
  private final String quantity;

  private AutoValue_DrugBase(
      String name,
      String quantity) {
    this.name = name;
    this.quantity = quantity;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String quantity() {
    return quantity;
  }

  @Override
  public String toString() {
    return "DrugBase{"
        + "name=" + name + ", "
        + "quantity=" + quantity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DrugBase implementation and compares both properties through its accessors, with
    // null matching only null.
    if (o instanceof DrugBase) {
      DrugBase that = (DrugBase) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both properties null, h becomes 1000003 after the first step, stays there after XOR
    // with 0, then 1000003 squared, which wraps in int arithmetic to -721379959, the hash of an
    // empty DrugBase.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : this.quantity.hashCode();
    return h;
  }

  static final class Builder extends DrugBase.Builder {
    private String name;
    private String quantity;
    Builder() {
    }
    @Override
    public DrugBase.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public DrugBase.Builder setQuantity(String quantity) {
      this.quantity = quantity;
      return this;
    }
    /**
     * Never throws, since no property is required; each call returns a new value holding the
     * current name and quantity.
     */
    @Override
    public DrugBase build() {
      return new AutoValue_DrugBase(
          this.name,
          this.quantity);
    }
  }

}
