/*
 * Immutable clinic summary with a Builder that mirrors every property. The Builder is filled by
 * chained setters or copied from an existing summary through toBuilder(), and build() passes its
 * values unchanged to the private constructor. All nineteen properties are reference types, among
 * them three licence slots, each paired with an expiry held as a plain string that nothing here
 * parses. hashCode folds all nineteen in declaration order.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;

/**
 * Value holder for a clinic summary. Nothing is checked, so a builder with only some setters
 * called builds the rest as null. equals comes from ClinicSmall (clinicId only).
 */
final class AutoValue_ClinicSmall extends ClinicSmall {

  /**
   * Set explicitly rather than computed from the class shape, so adding or removing a property
   * does not by itself change the stream identifier.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every property is a reference type, so each may be null, and no property must be set before
   * build().
   */
  private final Long clinicId;
  private final String clinicName;
  private final String clinicPhoto;
  private final String cr12;
  /**
   * First of three parallel slots: regulatorLicenses1 pairs with regulatorLicensesOneExpiry, 2
   * with Two and 3 with Three. Each licence and its expiry is set and read on its own.
   */
  private final String regulatorLicenses1;
  private final String regulatorLicensesOneExpiry;
  private final String regulatorLicenses2;
  private final String regulatorLicensesTwoExpiry;
  private final String regulatorLicenses3;
  private final String regulatorLicensesThreeExpiry;
  private final String address;
  /**
   * Latitude and longitude are separate nullable boxes, so a summary can carry one without the
   * other.
   */
  private final Double latitude;
  private final Double longitude;
  private final String phoneNumber;
  private final ClinicEditableType clinicEditableType;
  private final String taxCompliance;
  private final String taxComplianceExpiry;
  private final String krPinCertificate;
  /**
   * A boxed Integer, so an unset value stays null rather than 0 and prints as null in toString.
   */
  private final Integer fromHospitalPortal;

  /**
   * Called only by Builder.build(); it assigns each argument in order without any check.
   */
  private AutoValue_ClinicSmall(
      Long clinicId,
      String clinicName,
      String clinicPhoto,
      String cr12,
      String regulatorLicenses1,
      String regulatorLicensesOneExpiry,
      String regulatorLicenses2,
      String regulatorLicensesTwoExpiry,
      String regulatorLicenses3,
      String regulatorLicensesThreeExpiry,
      String address,
      Double latitude,
      Double longitude,
      String phoneNumber,
      ClinicEditableType clinicEditableType,
      String taxCompliance,
      String taxComplianceExpiry,
      String krPinCertificate,
      Integer fromHospitalPortal) {
    this.clinicId = clinicId;
    this.clinicName = clinicName;
    this.clinicPhoto = clinicPhoto;
    this.cr12 = cr12;
    this.regulatorLicenses1 = regulatorLicenses1;
    this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
    this.regulatorLicenses2 = regulatorLicenses2;
    this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
    this.regulatorLicenses3 = regulatorLicenses3;
    this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.phoneNumber = phoneNumber;
    this.clinicEditableType = clinicEditableType;
    this.taxCompliance = taxCompliance;
    this.taxComplianceExpiry = taxComplianceExpiry;
    this.krPinCertificate = krPinCertificate;
    this.fromHospitalPortal = fromHospitalPortal;
  }

  @Override
  public Long clinicId() {
    return clinicId;
  }

  @Override
  public String clinicName() {
    return clinicName;
  }

  @Override
  public String clinicPhoto() {
    return clinicPhoto;
  }

  @Override
  public String cr12() {
    return cr12;
  }

  @Override
  public String regulatorLicenses1() {
    return regulatorLicenses1;
  }

  @Override
  public String regulatorLicensesOneExpiry() {
    return regulatorLicensesOneExpiry;
  }

  @Override
  public String regulatorLicenses2() {
    return regulatorLicenses2;
  }

  @Override
  public String regulatorLicensesTwoExpiry() {
    return regulatorLicensesTwoExpiry;
  }

  @Override
  public String regulatorLicenses3() {
    return regulatorLicenses3;
  }

  @Override
  public String regulatorLicensesThreeExpiry() {
    return regulatorLicensesThreeExpiry;
  }

  @Override
  public String address() {
    return address;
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
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public ClinicEditableType clinicEditableType() {
    return clinicEditableType;
  }

  @Override
  public String taxCompliance() {
    return taxCompliance;
  }

  @Override
  public String taxComplianceExpiry() {
    return taxComplianceExpiry;
  }

  @Override
  public String krPinCertificate() {
    return krPinCertificate;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  /**
   * Lists all nineteen properties in declaration order; nulls print as null, and the enum prints
   * through its toString.
   */
  @Override
  public String toString() {
    return "ClinicSmall{"
        + "clinicId=" + clinicId + ", "
        + "clinicName=" + clinicName + ", "
        + "clinicPhoto=" + clinicPhoto + ", "
        + "cr12=" + cr12 + ", "
        + "regulatorLicenses1=" + regulatorLicenses1 + ", "
        + "regulatorLicensesOneExpiry=" + regulatorLicensesOneExpiry + ", "
        + "regulatorLicenses2=" + regulatorLicenses2 + ", "
        + "regulatorLicensesTwoExpiry=" + regulatorLicensesTwoExpiry + ", "
        + "regulatorLicenses3=" + regulatorLicenses3 + ", "
        + "regulatorLicensesThreeExpiry=" + regulatorLicensesThreeExpiry + ", "
        + "address=" + address + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "clinicEditableType=" + clinicEditableType + ", "
        + "taxCompliance=" + taxCompliance + ", "
        + "taxComplianceExpiry=" + taxComplianceExpiry + ", "
        + "krPinCertificate=" + krPinCertificate + ", "
        + "fromHospitalPortal=" + fromHospitalPortal
        + "}";
  }

  /**
   * Seeds with 1, then for each property multiplies by 1000003 and XORs in its hash, with null
   * counting as 0 and int overflow wrapping. With only clinicId set to 7L, the first step gives
   * 1000003 XOR 7 = 1000004. The remaining eighteen steps then only multiply by 1000003, because
   * every other term is 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clinicId == null) ? 0 : clinicId.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicName == null) ? 0 : clinicName.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhoto == null) ? 0 : clinicPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (cr12 == null) ? 0 : cr12.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses1 == null) ? 0 : regulatorLicenses1.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesOneExpiry == null) ? 0 : regulatorLicensesOneExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses2 == null) ? 0 : regulatorLicenses2.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesTwoExpiry == null) ? 0 : regulatorLicensesTwoExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicenses3 == null) ? 0 : regulatorLicenses3.hashCode();
    h$ *= 1000003;
    h$ ^= (regulatorLicensesThreeExpiry == null) ? 0 : regulatorLicensesThreeExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    // Double.hashCode folds the bit pattern, so a latitude of 0.0 and one of -0.0 hash
    // differently.
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    // An enum's hash is the identity hash from Object, so this term, and with it the whole result,
    // can differ from one process run to the next; keep the result in memory only.
    h$ ^= (clinicEditableType == null) ? 0 : clinicEditableType.hashCode();
    h$ *= 1000003;
    h$ ^= (taxCompliance == null) ? 0 : taxCompliance.hashCode();
    h$ *= 1000003;
    h$ ^= (taxComplianceExpiry == null) ? 0 : taxComplianceExpiry.hashCode();
    h$ *= 1000003;
    h$ ^= (krPinCertificate == null) ? 0 : krPinCertificate.hashCode();
    h$ *= 1000003;
    h$ ^= (fromHospitalPortal == null) ? 0 : fromHospitalPortal.hashCode();
    return h$;
  }

  /**
   * Public here; the returned builder holds every current value, so build() on it unchanged
   * returns a summary with the same fields.
   */
  @Override
  public ClinicSmall.ClinicSmallBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * One nullable field per property. build() never resets the builder, so it can be reused, and
   * values set after a build show only in later builds.
   */
  static final class Builder extends ClinicSmall.ClinicSmallBuilder {
    private Long clinicId;
    private String clinicName;
    private String clinicPhoto;
    private String cr12;
    private String regulatorLicenses1;
    private String regulatorLicensesOneExpiry;
    private String regulatorLicenses2;
    private String regulatorLicensesTwoExpiry;
    private String regulatorLicenses3;
    private String regulatorLicensesThreeExpiry;
    private String address;
    private Double latitude;
    private Double longitude;
    private String phoneNumber;
    private ClinicEditableType clinicEditableType;
    private String taxCompliance;
    private String taxComplianceExpiry;
    private String krPinCertificate;
    private Integer fromHospitalPortal;
    /**
     * Starts with every property null; build() on it right away returns a summary whose fields are
     * all null.
     */
    Builder() {
    }
    /**
     * Reads each property through the accessors, so any ClinicSmall can seed it; later setter
     * calls change only the builder, never the source.
     */
    private Builder(ClinicSmall source) {
      this.clinicId = source.clinicId();
      this.clinicName = source.clinicName();
      this.clinicPhoto = source.clinicPhoto();
      this.cr12 = source.cr12();
      this.regulatorLicenses1 = source.regulatorLicenses1();
      this.regulatorLicensesOneExpiry = source.regulatorLicensesOneExpiry();
      this.regulatorLicenses2 = source.regulatorLicenses2();
      this.regulatorLicensesTwoExpiry = source.regulatorLicensesTwoExpiry();
      this.regulatorLicenses3 = source.regulatorLicenses3();
      this.regulatorLicensesThreeExpiry = source.regulatorLicensesThreeExpiry();
      this.address = source.address();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.phoneNumber = source.phoneNumber();
      this.clinicEditableType = source.clinicEditableType();
      this.taxCompliance = source.taxCompliance();
      this.taxComplianceExpiry = source.taxComplianceExpiry();
      this.krPinCertificate = source.krPinCertificate();
      this.fromHospitalPortal = source.fromHospitalPortal();
    }
    /**
     * Each setter stores its argument as given, null included, and returns this builder so calls
     * can be chained.
     */
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicId(Long clinicId) {
      this.clinicId = clinicId;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicName(String clinicName) {
      this.clinicName = clinicName;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicPhoto(String clinicPhoto) {
      this.clinicPhoto = clinicPhoto;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setCr12(String cr12) {
      this.cr12 = cr12;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses1(String regulatorLicenses1) {
      this.regulatorLicenses1 = regulatorLicenses1;
      return this;
    }
    /**
     * Stores the expiry as an unvalidated string; neither this setter nor build() checks its
     * format.
     */
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesOneExpiry(String regulatorLicensesOneExpiry) {
      this.regulatorLicensesOneExpiry = regulatorLicensesOneExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses2(String regulatorLicenses2) {
      this.regulatorLicenses2 = regulatorLicenses2;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesTwoExpiry(String regulatorLicensesTwoExpiry) {
      this.regulatorLicensesTwoExpiry = regulatorLicensesTwoExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicenses3(String regulatorLicenses3) {
      this.regulatorLicenses3 = regulatorLicenses3;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setRegulatorLicensesThreeExpiry(String regulatorLicensesThreeExpiry) {
      this.regulatorLicensesThreeExpiry = regulatorLicensesThreeExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setClinicEditableType(ClinicEditableType clinicEditableType) {
      this.clinicEditableType = clinicEditableType;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setTaxCompliance(String taxCompliance) {
      this.taxCompliance = taxCompliance;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setTaxComplianceExpiry(String taxComplianceExpiry) {
      this.taxComplianceExpiry = taxComplianceExpiry;
      return this;
    }
    @Override
    public ClinicSmall.ClinicSmallBuilder setKrPinCertificate(String krPinCertificate) {
      this.krPinCertificate = krPinCertificate;
      return this;
    }
    /**
     * Takes a boxed Integer, so passing null clears a value copied in through toBuilder().
     */
    @Override
    public ClinicSmall.ClinicSmallBuilder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }
    /**
     * Performs no validation: any property never set reaches the summary as null, and the call
     * cannot throw.
     */
    @Override
    public ClinicSmall build() {
      return new AutoValue_ClinicSmall(
          this.clinicId,
          this.clinicName,
          this.clinicPhoto,
          this.cr12,
          this.regulatorLicenses1,
          this.regulatorLicensesOneExpiry,
          this.regulatorLicenses2,
          this.regulatorLicensesTwoExpiry,
          this.regulatorLicenses3,
          this.regulatorLicensesThreeExpiry,
          this.address,
          this.latitude,
          this.longitude,
          this.phoneNumber,
          this.clinicEditableType,
          this.taxCompliance,
          this.taxComplianceExpiry,
          this.krPinCertificate,
          this.fromHospitalPortal);
    }
  }

}
