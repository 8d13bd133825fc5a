/*
 * Holds the details of one bookable doctor as an immutable value of twenty-eight properties, built
 * through the nested Builder and read through the overridden accessors. Callers fill a Builder
 * with setters, or start from an existing value via toBuilder(), then call build(), which refuses
 * to create the value unless rating, numberOfReviews and selected have been set. All other
 * properties may be left null. Lists, including reclamList, which holds further DoctorForBook
 * values, are stored exactly as passed in, so toString() and hashCode() also walk those nested
 * values.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

/**
 * Instances can only be made by the nested Builder, because the constructor is private; to change
 * a property, take toBuilder(), set the new value and build again.
 */
final class AutoValue_DoctorForBook extends DoctorForBook {
  private static final long serialVersionUID = 0;

  /**
   * The boxed fields (Long, Float, String, Boolean, Double, Integer, lists, ClinicSmall) can be
   * null, since build() checks none of them; readers of these accessors must handle null.
   */
  private final Long doctorId;
  private final Float professionalismRating;
  private final Float punctualityRating;
  private final Float appearanceRating;
  private final String getTitle;
  private final String getSnippet;
  private final String doctorPhoto;
  private final String address;
  private final Boolean isOnline;
  private final Boolean displayable;
  private final Double latitude;
  private final Double longitude;
  private final String consultationFees;
  private final String consultationFeesOnline;
  private final Integer availableNow;
  private final String qualification;
  private final Integer profileViews;
  private final Integer isFavourite;
  private final Integer fromhospitalPortal;
  private final Integer playGif;
  private final String experience;
  /**
   * The three list fields keep the caller's list object itself, so later changes made through that
   * list reference show up in this value and in its hashCode() and toString().
   */
  private final List<DoctorSpeciality> doctorSpecialityList;
  private final List<CustomerInsurance> customerInsuranceList;
  /**
   * rating, numberOfReviews and selected are primitives here, so they always hold a value; build()
   * makes sure they were set before unboxing the Builder's copies into them.
   */
  private final double rating;
  private final int numberOfReviews;
  private final ClinicSmall doctorClinic;
  /**
   * Each element is itself a DoctorForBook, so a value can nest others to any depth.
   */
  private final List<DoctorForBook> reclamList;
  private final boolean selected;

  /**
   * Assigns each argument as given, with no null checks or copying; the argument order must match
   * the call in Builder.build().
   */
  private AutoValue_DoctorForBook(
      Long doctorId,
      Float professionalismRating,
      Float punctualityRating,
      Float appearanceRating,
      String getTitle,
      String getSnippet,
      String doctorPhoto,
      String address,
      Boolean isOnline,
      Boolean displayable,
      Double latitude,
      Double longitude,
      String consultationFees,
      String consultationFeesOnline,
      Integer availableNow,
      String qualification,
      Integer profileViews,
      Integer isFavourite,
      Integer fromhospitalPortal,
      Integer playGif,
      String experience,
      List<DoctorSpeciality> doctorSpecialityList,
      List<CustomerInsurance> customerInsuranceList,
      double rating,
      int numberOfReviews,
      ClinicSmall doctorClinic,
      List<DoctorForBook> reclamList,
      boolean selected) {
    this.doctorId = doctorId;
    this.professionalismRating = professionalismRating;
    this.punctualityRating = punctualityRating;
    this.appearanceRating = appearanceRating;
    this.getTitle = getTitle;
    this.getSnippet = getSnippet;
    this.doctorPhoto = doctorPhoto;
    this.address = address;
    this.isOnline = isOnline;
    this.displayable = displayable;
    this.latitude = latitude;
    this.longitude = longitude;
    this.consultationFees = consultationFees;
    this.consultationFeesOnline = consultationFeesOnline;
    this.availableNow = availableNow;
    this.qualification = qualification;
    this.profileViews = profileViews;
    this.isFavourite = isFavourite;
    this.fromhospitalPortal = fromhospitalPortal;
    this.playGif = playGif;
    this.experience = experience;
    this.doctorSpecialityList = doctorSpecialityList;
    this.customerInsuranceList = customerInsuranceList;
    this.rating = rating;
    this.numberOfReviews = numberOfReviews;
    this.doctorClinic = doctorClinic;
    this.reclamList = reclamList;
    this.selected = selected;
  }

  @Override
  public Long doctorId() {
    return doctorId;
  }

  @Override
  public Float professionalismRating() {
    return professionalismRating;
  }

  @Override
  public Float punctualityRating() {
    return punctualityRating;
  }

  @Override
  public Float appearanceRating() {
    return appearanceRating;
  }

  @Override
  public String getTitle() {
    return getTitle;
  }

  @Override
  public String getSnippet() {
    return getSnippet;
  }

  @Override
  public String doctorPhoto() {
    return doctorPhoto;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public Boolean isOnline() {
    return isOnline;
  }

  @Override
  public Boolean displayable() {
    return displayable;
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
  public String consultationFees() {
    return consultationFees;
  }

  @Override
  public String consultationFeesOnline() {
    return consultationFeesOnline;
  }

  @Override
  public Integer availableNow() {
    return availableNow;
  }

  @Override
  public String qualification() {
    return qualification;
  }

  @Override
  public Integer profileViews() {
    return profileViews;
  }

  @Override
  public Integer isFavourite() {
    return isFavourite;
  }

  @Override
  public Integer fromhospitalPortal() {
    return fromhospitalPortal;
  }

  @Override
  public Integer playGif() {
    return playGif;
  }

  @Override
  public String experience() {
    return experience;
  }

  @Override
  public List<DoctorSpeciality> doctorSpecialityList() {
    return doctorSpecialityList;
  }

  @Override
  public List<CustomerInsurance> customerInsuranceList() {
    return customerInsuranceList;
  }

  @Override
  public double rating() {
    return rating;
  }

  @Override
  public int numberOfReviews() {
    return numberOfReviews;
  }

  @Override
  public ClinicSmall doctorClinic() {
    return doctorClinic;
  }

  @Override
  public List<DoctorForBook> reclamList() {
    return reclamList;
  }

  @Override
  public boolean selected() {
    return selected;
  }

  /**
   * Nulls print as "null", lists print through their own toString(), and each nested DoctorForBook
   * in reclamList prints its full form inside this one.
   */
  @Override
  public String toString() {
    return "DoctorForBook{"
        + "doctorId=" + doctorId + ", "
        + "professionalismRating=" + professionalismRating + ", "
        + "punctualityRating=" + punctualityRating + ", "
        + "appearanceRating=" + appearanceRating + ", "
        + "getTitle=" + getTitle + ", "
        + "getSnippet=" + getSnippet + ", "
        + "doctorPhoto=" + doctorPhoto + ", "
        + "address=" + address + ", "
        + "isOnline=" + isOnline + ", "
        + "displayable=" + displayable + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "consultationFees=" + consultationFees + ", "
        + "consultationFeesOnline=" + consultationFeesOnline + ", "
        + "availableNow=" + availableNow + ", "
        + "qualification=" + qualification + ", "
        + "profileViews=" + profileViews + ", "
        + "isFavourite=" + isFavourite + ", "
        + "fromhospitalPortal=" + fromhospitalPortal + ", "
        + "playGif=" + playGif + ", "
        + "experience=" + experience + ", "
        + "doctorSpecialityList=" + doctorSpecialityList + ", "
        + "customerInsuranceList=" + customerInsuranceList + ", "
        + "rating=" + rating + ", "
        + "numberOfReviews=" + numberOfReviews + ", "
        + "doctorClinic=" + doctorClinic + ", "
        + "reclamList=" + reclamList + ", "
        + "selected=" + selected
        + "}";
  }

  /**
   * Combines the properties in declaration order: for each one, multiply h by 1000003, then XOR in
   * that property's hash, with int overflow wrapping silently. Changing the order or the set of
   * properties changes every hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null property contributes 0, so null and a value whose own hash is 0 add the same amount.
    h ^= (doctorId == null) ? 0 : this.doctorId.hashCode();
    h *= 1000003;
    h ^= (professionalismRating == null) ? 0 : this.professionalismRating.hashCode();
    h *= 1000003;
    h ^= (punctualityRating == null) ? 0 : this.punctualityRating.hashCode();
    h *= 1000003;
    h ^= (appearanceRating == null) ? 0 : this.appearanceRating.hashCode();
    h *= 1000003;
    h ^= (getTitle == null) ? 0 : this.getTitle.hashCode();
    h *= 1000003;
    h ^= (getSnippet == null) ? 0 : this.getSnippet.hashCode();
    h *= 1000003;
    h ^= (doctorPhoto == null) ? 0 : this.doctorPhoto.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (isOnline == null) ? 0 : this.isOnline.hashCode();
    h *= 1000003;
    h ^= (displayable == null) ? 0 : this.displayable.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h *= 1000003;
    h ^= (consultationFees == null) ? 0 : this.consultationFees.hashCode();
    h *= 1000003;
    h ^= (consultationFeesOnline == null) ? 0 : this.consultationFeesOnline.hashCode();
    h *= 1000003;
    h ^= (availableNow == null) ? 0 : this.availableNow.hashCode();
    h *= 1000003;
    h ^= (qualification == null) ? 0 : this.qualification.hashCode();
    h *= 1000003;
    h ^= (profileViews == null) ? 0 : this.profileViews.hashCode();
    h *= 1000003;
    h ^= (isFavourite == null) ? 0 : this.isFavourite.hashCode();
    h *= 1000003;
    h ^= (fromhospitalPortal == null) ? 0 : this.fromhospitalPortal.hashCode();
    h *= 1000003;
    h ^= (playGif == null) ? 0 : this.playGif.hashCode();
    h *= 1000003;
    h ^= (experience == null) ? 0 : this.experience.hashCode();
    h *= 1000003;
    // Uses the list's hashCode(), which depends on every element, so a large list or a deep
    // reclamList makes this call correspondingly costly.
    h ^= (doctorSpecialityList == null) ? 0 : this.doctorSpecialityList.hashCode();
    h *= 1000003;
    h ^= (customerInsuranceList == null) ? 0 : this.customerInsuranceList.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the double into the int hash: the high 32 bits are XORed with the whole
    // long, and the compound ^= narrows the result to its low 32 bits. For example, 0.0 has bits 0
    // and adds 0, while -0.0 has bits 0x8000000000000000, giving 0x80000000 after folding, so the
    // two ratings hash differently.
    h ^= (Double.doubleToLongBits(this.rating) >>> 32) ^ Double.doubleToLongBits(this.rating);
    h *= 1000003;
    // The int count is XORed in directly, with no null case, because it is a primitive.
    h ^= this.numberOfReviews;
    h *= 1000003;
    h ^= (doctorClinic == null) ? 0 : this.doctorClinic.hashCode();
    h *= 1000003;
    h ^= (reclamList == null) ? 0 : this.reclamList.hashCode();
    h *= 1000003;
    // true adds 1231 and false adds 1237, the same values Boolean.hashCode() uses.
    h ^= this.selected ? 1231 : 1237;
    return h;
  }

  /**
   * Returns a Builder preloaded with every current property, so build() on it succeeds without
   * further setters and yields an equal set of values.
   */
  @Override
  DoctorForBook.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A mutable collector for the properties, not safe to share across threads without outside
   * locking. Every field is boxed, so null means "not set yet"; each setter returns the same
   * Builder so calls can be chained.
   */
  static final class Builder extends DoctorForBook.Builder {
    private Long doctorId;
    private Float professionalismRating;
    private Float punctualityRating;
    private Float appearanceRating;
    private String getTitle;
    private String getSnippet;
    private String doctorPhoto;
    private String address;
    private Boolean isOnline;
    private Boolean displayable;
    private Double latitude;
    private Double longitude;
    private String consultationFees;
    private String consultationFeesOnline;
    private Integer availableNow;
    private String qualification;
    private Integer profileViews;
    private Integer isFavourite;
    private Integer fromhospitalPortal;
    private Integer playGif;
    private String experience;
    private List<DoctorSpeciality> doctorSpecialityList;
    private List<CustomerInsurance> customerInsuranceList;
    /**
     * rating, numberOfReviews and selected are boxed here, unlike in the value class, only so that
     * build() can tell "never set" (null) from a real value such as 0.0, 0 or false.
     */
    private Double rating;
    private Integer numberOfReviews;
    private ClinicSmall doctorClinic;
    private List<DoctorForBook> reclamList;
    private Boolean selected;
    Builder() {
    }
    /**
     * Reads through the accessors of any DoctorForBook, and the primitive accessors box into
     * non-null fields, so a Builder made this way already has all three required properties set.
     */
    private Builder(DoctorForBook source) {
      this.doctorId = source.doctorId();
      this.professionalismRating = source.professionalismRating();
      this.punctualityRating = source.punctualityRating();
      this.appearanceRating = source.appearanceRating();
      this.getTitle = source.getTitle();
      this.getSnippet = source.getSnippet();
      this.doctorPhoto = source.doctorPhoto();
      this.address = source.address();
      this.isOnline = source.isOnline();
      this.displayable = source.displayable();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.consultationFees = source.consultationFees();
      this.consultationFeesOnline = source.consultationFeesOnline();
      this.availableNow = source.availableNow();
      this.qualification = source.qualification();
      this.profileViews = source.profileViews();
      this.isFavourite = source.isFavourite();
      this.fromhospitalPortal = source.fromhospitalPortal();
      this.playGif = source.playGif();
      this.experience = source.experience();
      this.doctorSpecialityList = source.doctorSpecialityList();
      this.customerInsuranceList = source.customerInsuranceList();
      this.rating = source.rating();
      this.numberOfReviews = source.numberOfReviews();
      this.doctorClinic = source.doctorClinic();
      this.reclamList = source.reclamList();
      this.selected = source.selected();
    }
    @Override
    public DoctorForBook.Builder setDoctorId(Long doctorId) {
      this.doctorId = doctorId;
      return this;
    }
    @Override
    public DoctorForBook.Builder setProfessionalismRating(Float professionalismRating) {
      this.professionalismRating = professionalismRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setPunctualityRating(Float punctualityRating) {
      this.punctualityRating = punctualityRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public DoctorForBook.Builder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAppearanceRating(Float appearanceRating) {
      this.appearanceRating = appearanceRating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setFavourite(Integer isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }
    @Override
    public DoctorForBook.Builder setGetTitle(String getTitle) {
      this.getTitle = getTitle;
      return this;
    }
    @Override
    public DoctorForBook.Builder setFromhospitalPortal(Integer fromhospitalPortal) {
      this.fromhospitalPortal = fromhospitalPortal;
      return this;
    }
    @Override
    public DoctorForBook.Builder setPlayGif(Integer playGif) {
      this.playGif = playGif;
      return this;
    }
    @Override
    public DoctorForBook.Builder setExperience(String experience) {
      this.experience = experience;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDoctorPhoto(String doctorPhoto) {
      this.doctorPhoto = doctorPhoto;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList) {
      this.doctorSpecialityList = doctorSpecialityList;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public DoctorForBook.Builder setIsOnline(Boolean isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDisplayable(Boolean displayable) {
      this.displayable = displayable;
      return this;
    }
    @Override
    public DoctorForBook.Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public DoctorForBook.Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public DoctorForBook.Builder setConsultationFees(String consultationFees) {
      this.consultationFees = consultationFees;
      return this;
    }
    @Override
    public DoctorForBook.Builder setConsultationFeesOnline(String consultationFeesOnline) {
      this.consultationFeesOnline = consultationFeesOnline;
      return this;
    }
    @Override
    public DoctorForBook.Builder setAvailableNow(Integer availableNow) {
      this.availableNow = availableNow;
      return this;
    }
    @Override
    public DoctorForBook.Builder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
      this.customerInsuranceList = customerInsuranceList;
      return this;
    }
    /**
     * The parameter is a primitive and is boxed on assignment, so once called, rating can no
     * longer be reset to null; the same holds for setNumberOfReviews and setSelected.
     */
    @Override
    public DoctorForBook.Builder setRating(double rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public DoctorForBook.Builder setNumberOfReviews(int numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
      return this;
    }
    @Override
    public DoctorForBook.Builder setDoctorClinic(ClinicSmall doctorClinic) {
      this.doctorClinic = doctorClinic;
      return this;
    }
    @Override
    public DoctorForBook.Builder setReclamList(List<DoctorForBook> reclamList) {
      this.reclamList = reclamList;
      return this;
    }
    @Override
    public DoctorForBook.Builder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    @Override
    public DoctorForBook build() {
      // Collects the name of each unset required property, each with a leading space. With rating
      // and selected unset, the exception message is "Missing required properties: rating
      // selected".
      String missing = "";
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.numberOfReviews == null) {
        missing += " numberOfReviews";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      // The exception is thrown only if at least one name was appended above; otherwise the
      // construction below goes ahead.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed rating, numberOfReviews and selected are unboxed into the constructor's
      // primitive parameters here, which cannot meet null because the check above would already
      // have thrown.
      return new AutoValue_DoctorForBook(
          this.doctorId,
          this.professionalismRating,
          this.punctualityRating,
          this.appearanceRating,
          this.getTitle,
          this.getSnippet,
          this.doctorPhoto,
          this.address,
          this.isOnline,
          this.displayable,
          this.latitude,
          this.longitude,
          this.consultationFees,
          this.consultationFeesOnline,
          this.availableNow,
          this.qualification,
          this.profileViews,
          this.isFavourite,
          this.fromhospitalPortal,
          this.playGif,
          this.experience,
          this.doctorSpecialityList,
          this.customerInsuranceList,
          this.rating,
          this.numberOfReviews,
          this.doctorClinic,
          this.reclamList,
          this.selected);
    }
  }

}
