/*
 * Immutable country record built directly through its package-private constructor, which rejects
 * null for every reference property except digitsPhoneNumber. equals and hashCode cover all eight
 * properties, so two instances with the same id but a different flag or currency are unequal.
 */
package com.fenmetor.livia.presenter.model;

/**
 * Immutable country with no builder. Only digitsPhoneNumber may be null.
 */
final class AutoValue_Country extends Country {

  /**
   * An explicit stream identifier, so the class shape alone does not change it.
   */
  private static final long serialVersionUID = 0L;

  private final long id;
  private final String countryCode;
  private final String currencySymbol;
  private final String defaultCurrency;
  private final String phoneCountryCode;
  private final String name;
  private final Integer digitsPhoneNumber;
  private final String flag;

  /**
   * Checks run in parameter order and stop at the first null. So if both name and flag are null,
   * the message is "Null name" and flag is never inspected.
   */
  AutoValue_Country(
      long id,
      String countryCode,
      String currencySymbol,
      String defaultCurrency,
      String phoneCountryCode,
      String name,
      Integer digitsPhoneNumber,
      String flag) {
    // A primitive long, so no null check applies and 0 is an accepted id.
    this.id = id;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (currencySymbol == null) {
      throw new NullPointerException("Null currencySymbol");
    }
    this.currencySymbol = currencySymbol;
    if (defaultCurrency == null) {
      throw new NullPointerException("Null defaultCurrency");
    }
    this.defaultCurrency = defaultCurrency;
    if (phoneCountryCode == null) {
      throw new NullPointerException("Null phoneCountryCode");
    }
    this.phoneCountryCode = phoneCountryCode;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.digitsPhoneNumber = digitsPhoneNumber;
    if (flag == null) {
      throw new NullPointerException("Null flag");
    }
    this.flag = flag;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String currencySymbol() {
    return currencySymbol;
  }

  @Override
  public String defaultCurrency() {
    return defaultCurrency;
  }

  @Override
  public String phoneCountryCode() {
    return phoneCountryCode;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Integer digitsPhoneNumber() {
    return digitsPhoneNumber;
  }

  @Override
  public String flag() {
    return flag;
  }

  @Override
  public String toString() {
    return "Country{"
        + "id=" + id + ", "
        + "countryCode=" + countryCode + ", "
        + "currencySymbol=" + currencySymbol + ", "
        + "defaultCurrency=" + defaultCurrency + ", "
        + "phoneCountryCode=" + phoneCountryCode + ", "
        + "name=" + name + ", "
        + "digitsPhoneNumber=" + digitsPhoneNumber + ", "
        + "flag=" + flag
        + "}";
  }

  /**
   * Accepts any Country and reads the other side through its accessors rather than its fields, so
   * it also works against other implementations. On this side the null-aware branches can only
   * matter for digitsPhoneNumber, since the constructor rejects the other nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Country) {
      Country that = (Country) o;
      // Compares the primitive id first, which rejects most unequal pairs before any string
      // comparison.
      return (this.id == that.id())
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.currencySymbol == null) ? (that.currencySymbol() == null) : this.currencySymbol.equals(that.currencySymbol()))
           && ((this.defaultCurrency == null) ? (that.defaultCurrency() == null) : this.defaultCurrency.equals(that.defaultCurrency()))
           && ((this.phoneCountryCode == null) ? (that.phoneCountryCode() == null) : this.phoneCountryCode.equals(that.phoneCountryCode()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.digitsPhoneNumber == null) ? (that.digitsPhoneNumber() == null) : this.digitsPhoneNumber.equals(that.digitsPhoneNumber()))
           && ((this.flag == null) ? (that.flag() == null) : this.flag.equals(that.flag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id by XORing its high and low halves, as Long.hashCode does. Id 1 gives 1,
    // while id 4294967297 (high half 1, low half 1) gives 0, so distinct ids can collide.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (currencySymbol == null) ? 0 : currencySymbol.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultCurrency == null) ? 0 : defaultCurrency.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneCountryCode == null) ? 0 : phoneCountryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (digitsPhoneNumber == null) ? 0 : digitsPhoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (flag == null) ? 0 : flag.hashCode();
    return h$;
  }

}
