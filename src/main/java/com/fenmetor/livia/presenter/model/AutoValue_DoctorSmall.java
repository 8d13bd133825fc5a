/*
 * Holds four nullable properties of a doctor (id, name, phone number, photo) as an immutable value
 * with property-based equals() and hashCode(). It is created only through the nested Builder, or
 * via toBuilder() from an existing value. build() checks nothing, so any property may be null.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DoctorSmall extends DoctorSmall {
  private static final long serialVersionUID = 0;

  private final Long doctorId;
  private final String doctorName;
  private final String phoneNumber;
  private final String doctorPhoto;

  private AutoValue_DoctorSmall(
      Long doctorId,
      String doctorName,
      String phoneNumber,
      String doctorPhoto) {
    this.doctorId = doctorId;
    this.doctorName = doctorName;
    this.phoneNumber = phoneNumber;
    this.doctorPhoto = doctorPhoto;
  }

  @Override
  public Long doctorId() {
    return doctorId;
  }

  @Override
  public String doctorName() {
    return doctorName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String doctorPhoto() {
    return doctorPhoto;
  }

  @Override
  public String toString() {
    return "DoctorSmall{"
        + "doctorId=" + doctorId + ", "
        + "doctorName=" + doctorName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "doctorPhoto=" + doctorPhoto
        + "}";
  }

  /**
   * Two values are equal when every property matches, with null equal only to null. The other
   * object is read through the DoctorSmall accessors, so it can be any DoctorSmall implementation,
   * not just this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DoctorSmall) {
      DoctorSmall that = (DoctorSmall) o;
      return ((this.doctorId == null) ? (that.doctorId() == null) : this.doctorId.equals(that.doctorId()))
           && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.doctorPhoto == null) ? (that.doctorPhoto() == null) : this.doctorPhoto.equals(that.doctorPhoto()));
    }
    return false;
  }

  /**
   * Follows the same multiply-by-1000003-then-XOR scheme over the four properties in order, with
   * null adding 0, so equal values always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (doctorId == null) ? 0 : this.doctorId.hashCode();
    h *= 1000003;
    h ^= (doctorName == null) ? 0 : this.doctorName.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (doctorPhoto == null) ? 0 : this.doctorPhoto.hashCode();
    return h;
  }

  @Override
  DoctorSmall.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DoctorSmall.Builder {
    private Long doctorId;
    private String doctorName;
    private String phoneNumber;
    private String doctorPhoto;
    Builder() {
    }
    private Builder(DoctorSmall source) {
      this.doctorId = source.doctorId();
      this.doctorName = source.doctorName();
      this.phoneNumber = source.phoneNumber();
      this.doctorPhoto = source.doctorPhoto();
    }
    @Override
    public DoctorSmall.Builder setDoctorId(Long doctorId) {
      this.doctorId = doctorId;
      return this;
    }
    @Override
    public DoctorSmall.Builder setDoctorName(String doctorName) {
      this.doctorName = doctorName;
      return this;
    }
    @Override
    public DoctorSmall.Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public DoctorSmall.Builder setDoctorPhoto(String doctorPhoto) {
      this.doctorPhoto = doctorPhoto;
      return this;
    }
    /**
     * Performs no checks, so a Builder with nothing set yields a value whose four properties are
     * all null.
     */
    @Override
    public DoctorSmall build() {
      return new AutoValue_DoctorSmall(
          this.doctorId,
          this.doctorName,
          this.phoneNumber,
          this.doctorPhoto);
    }
  }

}
