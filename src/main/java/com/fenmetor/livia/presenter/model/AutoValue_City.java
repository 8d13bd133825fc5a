/*
 * Immutable City value holding an id, a name, and the country's id, name and code. It gives
 * equality, hashing and a readable toString over all five fields. Its builder accepts any
 * combination of unset fields and leaves them null. This class has no toBuilder, so changing a
 * city means building a new one from scratch.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_City extends City {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final Long countryId;
  private final String countryName;
  private final String countryCode;

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Long countryId() {
    return countryId;
  }

  @Override
  public String countryName() {
    return countryName;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public String toString() {
    return "City{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "countryId=" + countryId + ", "
        + "countryName=" + countryName + ", "
        + "countryCode=" + countryCode
        + "}";
  }

  /**
   * Accepts any City and compares through its accessors, so it agrees with other City
   * implementations that expose the same values. A null field matches only a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City) {
      City that = (City) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.countryId == null) ? (that.countryId() == null) : this.countryId.equals(that.countryId()))
           && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
   * field's hash, using 0 for null. Every city with all fields null therefore gets the same hash,
   * which matches equals treating such cities as equal.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (countryId == null) ? 0 : countryId.hashCode();
    h *= 1000003;
    h ^= (countryName == null) ? 0 : countryName.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    return h;
  }

  /**
   * Private; the only caller is CityBuilderImpl.build().
   */
  private AutoValue_City(
      Long id,
      String name,
      Long countryId,
      String countryName,
      String countryCode) {
    this.id = id;
    this.name = name;
    this.countryId = countryId;
    this.countryName = countryName;
    this.countryCode = countryCode;
  }

  /**
   * Has no required fields and no copy constructor. Setters chain by returning this. A builder can
   * be reused, and each build() makes a new City from the values currently held, leaving earlier
   * results untouched.
   */
  static final class CityBuilderImpl extends City.CityBuilder {
    private Long id;
    private String name;
    private Long countryId;
    private String countryName;
    private String countryCode;
    @Override
    public City.CityBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public City.CityBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public City.CityBuilder setCountryId(Long countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public City.CityBuilder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public City.CityBuilder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public City build() {
      return new AutoValue_City(
          this.id,
          this.name,
          this.countryId,
          this.countryName,
          this.countryCode);
    }
  }

}
