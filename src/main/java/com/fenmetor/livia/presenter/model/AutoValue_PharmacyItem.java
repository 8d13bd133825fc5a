/*
 * Holds one pharmacy's details as an immutable value: id, name, address, admin name, phone, photo,
 * coordinates, a winner flag and a status. Instances are made only through the nested Builder: its
 * setters fill mutable fields, and build() hands them to the private constructor. toBuilder() goes
 * the other way, seeding a fresh Builder from an existing item so that a copy with a few changed
 * fields can be built. Any field may be null, and equals and hashCode compare and hash all ten
 * fields in the same order.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.PharmacyStatusType;

final class AutoValue_PharmacyItem extends PharmacyItem {

  /**
   * Fixed at zero, so the serialized form keeps one identity instead of relying on the default
   * value the JVM computes from the class structure.
   */
  private static final long serialVersionUID = 0L;

  private final Long pharmacyId;

  private final String pharmacyName;

  private final String address;

  private final String adminName;

  private final String phoneNumber;

  private final String pharmacyPhoto;

  /**
   * Compared with Double.equals, so 0.0 and -0.0 count as different latitudes, while two NaN
   * values count as equal.
   */
  private final Double latitude;

  private final Double longitude;

  /**
   * Boxed, so it has three states: null, TRUE and FALSE. In equals, null matches only null.
   */
  private final Boolean winner;

  private final PharmacyStatusType pharmacyStatusType;

  /**
   * Private, so Builder.build() is the only way to create an item. No argument is checked, and a
   * null stays null in the built item.
   */
  private AutoValue_PharmacyItem(
      Long pharmacyId,
      String pharmacyName,
      String address,
      String adminName,
      String phoneNumber,
      String pharmacyPhoto,
      Double latitude,
      Double longitude,
      Boolean winner,
      PharmacyStatusType pharmacyStatusType) {
    this.pharmacyId = pharmacyId;
    this.pharmacyName = pharmacyName;
    this.address = address;
    this.adminName = adminName;
    this.phoneNumber = phoneNumber;
    this.pharmacyPhoto = pharmacyPhoto;
    this.latitude = latitude;
    this.longitude = longitude;
    this.winner = winner;
    this.pharmacyStatusType = pharmacyStatusType;
  }

  @Override
  public Long pharmacyId() {
    return pharmacyId;
  }

  @Override
  public String pharmacyName() {
    return pharmacyName;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String adminName() {
    return adminName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String pharmacyPhoto() {
    return pharmacyPhoto;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Boolean winner() {
    return winner;
  }

  @Override
  public PharmacyStatusType pharmacyStatusType() {
    return pharmacyStatusType;
  }

  /**
   * Null fields print as the text null; for example, an item with only pharmacyId 7 set reads
   * PharmacyItem{pharmacyId=7, pharmacyName=null, ...}.
   */
  @Override
  public String toString() {
    return "PharmacyItem{"
        + "pharmacyId=" + pharmacyId + ", "
        + "pharmacyName=" + pharmacyName + ", "
        + "address=" + address + ", "
        + "adminName=" + adminName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "pharmacyPhoto=" + pharmacyPhoto + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "winner=" + winner + ", "
        + "pharmacyStatusType=" + pharmacyStatusType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PharmacyItem, not just this class, and reads the other side through its
    // accessors, so equality depends only on the ten values.
    if (o instanceof PharmacyItem) {
      PharmacyItem that = (PharmacyItem) o;
      // Each clause needs either both sides null or a non-null field here that equals the other's.
      // The && chain stops at the first mismatch.
      return ((this.pharmacyId == null) ? (that.pharmacyId() == null) : this.pharmacyId.equals(that.pharmacyId()))
           && ((this.pharmacyName == null) ? (that.pharmacyName() == null) : this.pharmacyName.equals(that.pharmacyName()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.adminName == null) ? (that.adminName() == null) : this.adminName.equals(that.adminName()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.pharmacyPhoto == null) ? (that.pharmacyPhoto() == null) : this.pharmacyPhoto.equals(that.pharmacyPhoto()))
           && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.winner == null) ? (that.winner() == null) : this.winner.equals(that.winner()))
           && ((this.pharmacyStatusType == null) ? (that.pharmacyStatusType() == null) : this.pharmacyStatusType.equals(that.pharmacyStatusType()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, with a null adding 0; int overflow simply wraps. After the first field, h
   * is 1000003 ^ pharmacyId.hashCode(). Because every field equals compares is mixed in, equal
   * items get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (pharmacyId == null) ? 0 : this.pharmacyId.hashCode();
    h *= 1000003;
    h ^= (pharmacyName == null) ? 0 : this.pharmacyName.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (adminName == null) ? 0 : this.adminName.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (pharmacyPhoto == null) ? 0 : this.pharmacyPhoto.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h *= 1000003;
    h ^= (winner == null) ? 0 : this.winner.hashCode();
    h *= 1000003;
    h ^= (pharmacyStatusType == null) ? 0 : this.pharmacyStatusType.hashCode();
    return h;
  }

  /**
   * Seeds a new Builder with this item's ten values and leaves this item unchanged. The values are
   * shared references, not copies.
   */
  @Override
  PharmacyItem.Builder toBuilder() {
    return new AutoValue_PharmacyItem.Builder(this);
  }

  /**
   * Mutable and holds no lock. Each setter overwrites one field and returns this so calls can be
   * chained, and a later set of the same field replaces the earlier one.
   */
  static final class Builder extends PharmacyItem.Builder {
    private Long pharmacyId;
    private String pharmacyName;
    private String address;
    private String adminName;
    private String phoneNumber;
    private String pharmacyPhoto;
    private Double latitude;
    private Double longitude;
    private Boolean winner;
    private PharmacyStatusType pharmacyStatusType;
    /**
     * Starts with every field null, so any field that is never set is null in the built item.
     */
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any PharmacyItem can seed it; toBuilder() uses
     * it.
     */
    private Builder(PharmacyItem source) {
      this.pharmacyId = source.pharmacyId();
      this.pharmacyName = source.pharmacyName();
      this.address = source.address();
      this.adminName = source.adminName();
      this.phoneNumber = source.phoneNumber();
      this.pharmacyPhoto = source.pharmacyPhoto();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.winner = source.winner();
      this.pharmacyStatusType = source.pharmacyStatusType();
    }
    @Override
    public PharmacyItem.Builder setPharmacyId(Long pharmacyId) {
      this.pharmacyId = pharmacyId;
      return this;
    }
    @Override
    public PharmacyItem.Builder setPharmacyName(String pharmacyName) {
      this.pharmacyName = pharmacyName;
      return this;
    }
    @Override
    public PharmacyItem.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public PharmacyItem.Builder setAdminName(String adminName) {
      this.adminName = adminName;
      return this;
    }
    @Override
    public PharmacyItem.Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public PharmacyItem.Builder setPharmacyPhoto(String pharmacyPhoto) {
      this.pharmacyPhoto = pharmacyPhoto;
      return this;
    }
    @Override
    public PharmacyItem.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public PharmacyItem.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public PharmacyItem.Builder setWinner(Boolean winner) {
      this.winner = winner;
      return this;
    }
    @Override
    public PharmacyItem.Builder setPharmacyStatusType(PharmacyStatusType pharmacyStatusType) {
      this.pharmacyStatusType = pharmacyStatusType;
      return this;
    }
    /**
     * Creates a new item from the current field values on each call, so the builder can be reused:
     * setting a field after build() affects only later builds. The argument order must match the
     * constructor's parameter order.
     */
    @Override
    public PharmacyItem build() {
      return new AutoValue_PharmacyItem(
          this.pharmacyId,
          this.pharmacyName,
          this.address,
          this.adminName,
          this.phoneNumber,
          this.pharmacyPhoto,
          this.latitude,
          this.longitude,
          this.winner,
          this.pharmacyStatusType);
    }
  }

}
