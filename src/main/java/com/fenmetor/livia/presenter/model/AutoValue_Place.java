/*
 * Holds a place's id, suggestion text, primary and secondary names and map coordinates as an
 * immutable value with field-based equality, hashing and a readable string form. The constructor
 * is private, so instances come from the nested builder: create it, call the setters in any order,
 * then call build(). build() copies the builder's current fields into a new object whose final
 * fields never change afterwards. Equality and hashing both walk all five fields in declaration
 * order and treat null as a value of its own.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;

final class AutoValue_Place extends Place {

  /**
   * Fixed at zero so serialization compares against a constant rather than a value computed from
   * the class layout; it has an effect only when the supertype is Serializable.
   */
  private static final long serialVersionUID = 0L;

  private final String id;
  private final String suggestion;
  private final String primaryName;
  private final String secondaryName;
  private final LatLng latLng;

  /**
   * Private, so only the nested builder creates instances; every argument may be null and is
   * stored as is.
   */
  private AutoValue_Place(
      String id,
      String suggestion,
      String primaryName,
      String secondaryName,
      LatLng latLng) {
    this.id = id;
    this.suggestion = suggestion;
    this.primaryName = primaryName;
    this.secondaryName = secondaryName;
    this.latLng = latLng;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String suggestion() {
    return suggestion;
  }

  @Override
  public String primaryName() {
    return primaryName;
  }

  @Override
  public String secondaryName() {
    return secondaryName;
  }

  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Override
  public String toString() {
    return "Place{"
        + "id=" + id + ", "
        + "suggestion=" + suggestion + ", "
        + "primaryName=" + primaryName + ", "
        + "secondaryName=" + secondaryName + ", "
        + "latLng=" + latLng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Place, not just this class, and reads the other side through its accessors; each
    // field pair matches when both are null or when equals() holds.
    if (o instanceof Place) {
      Place that = (Place) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.suggestion == null) ? (that.suggestion() == null) : this.suggestion.equals(that.suggestion()))
           && ((this.primaryName == null) ? (that.primaryName() == null) : this.primaryName.equals(that.primaryName()))
           && ((this.secondaryName == null) ? (that.secondaryName() == null) : this.secondaryName.equals(that.secondaryName()))
           && ((this.latLng == null) ? (that.latLng() == null) : this.latLng.equals(that.latLng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003 before folding in the next field with XOR,
    // so the same value in a different field gives a different hash. A null field adds 0, and int
    // overflow simply wraps. Equal objects get equal hashes because the same five fields feed both
    // methods.
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (suggestion == null) ? 0 : this.suggestion.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryName == null) ? 0 : this.primaryName.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryName == null) ? 0 : this.secondaryName.hashCode();
    h$ *= 1000003;
    h$ ^= (latLng == null) ? 0 : this.latLng.hashCode();
    return h$;
  }

  /**
   * Mutable staging area whose fields start null; each setter returns this same builder so calls
   * can chain, and build() may be called repeatedly, giving a new object from the current values
   * each time.
   */
  static final class PlaceBuilder extends Place.PlaceBuilder {
    private String id;
    private String suggestion;
    private String primaryName;
    private String secondaryName;
    private LatLng latLng;
    PlaceBuilder() {
    }
    @Override
    public Place.PlaceBuilder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Place.PlaceBuilder setPrimaryName(String primaryName) {
      this.primaryName = primaryName;
      return this;
    }
    @Override
    public Place.PlaceBuilder setSecondaryName(String secondaryName) {
      this.secondaryName = secondaryName;
      return this;
    }
    @Override
    public Place build() {
      return new AutoValue_Place(
          this.id,
          this.suggestion,
          this.primaryName,
          this.secondaryName,
          this.latLng);
    }
  }

}
