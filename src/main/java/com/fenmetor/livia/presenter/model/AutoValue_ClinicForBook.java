/*
 * Immutable clinic record for the booking screens, plus its Builder. Callers fill a Builder
 * through chained setters, or seed one from an existing record with toBuilder(), and build()
 * copies the values into the private constructor. Reference fields, including the four lists, are
 * stored as passed, with no null check and no copy. So if the list owner later changes a list, the
 * getters show that change. hashCode mixes all sixteen fields in declaration order.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

/**
 * Only the primitive properties (numberOfReviews, rating, selected) are required; build() throws
 * when one of them was never set. equals comes from ClinicForBook (clinicId only).
 */
final class AutoValue_ClinicForBook extends ClinicForBook {

  /**
   * Set explicitly so Java does not compute a stream identifier from the class shape; editing the
   * field list keeps this id but still changes what deserialization can restore.
   */
  private static final long serialVersionUID = 0L;

  private final String title;
  private final Double longitude;
  private final Double latitude;
  private final String snippet;
  private final String address;
  /**
   * Like rating and selected, this is a primitive and so always holds a value here; the Builder
   * boxes it so that "never set" can be told apart from 0.
   */
  private final int numberOfReviews;
  private final double rating;
  private final Long clinicId;
  private final String clinicAvatar;
  private final String workingHours;
  private final List<String> clinicPhotos;
  private final List<CustomerInsurance> customerInsuranceList;
  private final List<DoctorSpeciality> doctorSpecialityList;
  private final Integer profileViews;
  /**
   * Nests records of this same type, so toString and hashCode descend into each element's own
   * fields.
   */
  private final List<ClinicForBook> reclamList;
  private final boolean selected;

  /**
   * Reached only from Builder.build(), which has already rejected unset primitives; no other
   * argument is checked, so null titles, coordinates or lists are stored as given.
   */
  private AutoValue_ClinicForBook(
      String title,
      Double longitude,
      Double latitude,
      String snippet,
      String address,
      int numberOfReviews,
      double rating,
      Long clinicId,
      String clinicAvatar,
      String workingHours,
      List<String> clinicPhotos,
      List<CustomerInsurance> customerInsuranceList,
      List<DoctorSpeciality> doctorSpecialityList,
      Integer profileViews,
      List<ClinicForBook> reclamList,
      boolean selected) {
    this.title = title;
    this.longitude = longitude;
    this.latitude = latitude;
    this.snippet = snippet;
    this.address = address;
    this.numberOfReviews = numberOfReviews;
    this.rating = rating;
    this.clinicId = clinicId;
    this.clinicAvatar = clinicAvatar;
    this.workingHours = workingHours;
    this.clinicPhotos = clinicPhotos;
    this.customerInsuranceList = customerInsuranceList;
    this.doctorSpecialityList = doctorSpecialityList;
    this.profileViews = profileViews;
    this.reclamList = reclamList;
    this.selected = selected;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public String getSnippet() {
    return snippet;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public int numberOfReviews() {
    return numberOfReviews;
  }

  @Override
  public double rating() {
    return rating;
  }

  @Override
  public Long clinicId() {
    return clinicId;
  }

  @Override
  public String clinicAvatar() {
    return clinicAvatar;
  }

  @Override
  public String workingHours() {
    return workingHours;
  }

  @Override
  public List<String> clinicPhotos() {
    return clinicPhotos;
  }

  @Override
  public List<CustomerInsurance> customerInsuranceList() {
    return customerInsuranceList;
  }

  @Override
  public List<DoctorSpeciality> doctorSpecialityList() {
    return doctorSpecialityList;
  }

  @Override
  public Integer profileViews() {
    return profileViews;
  }

  @Override
  public List<ClinicForBook> reclamList() {
    return reclamList;
  }

  @Override
  public boolean selected() {
    return selected;
  }

  /**
   * Prints every field in declaration order; null references show as the text null, and lists
   * print through their own toString.
   */
  @Override
  public String toString() {
    return "ClinicForBook{"
        + "title=" + title + ", "
        + "longitude=" + longitude + ", "
        + "latitude=" + latitude + ", "
        + "snippet=" + snippet + ", "
        + "address=" + address + ", "
        + "numberOfReviews=" + numberOfReviews + ", "
        + "rating=" + rating + ", "
        + "clinicId=" + clinicId + ", "
        + "clinicAvatar=" + clinicAvatar + ", "
        + "workingHours=" + workingHours + ", "
        + "clinicPhotos=" + clinicPhotos + ", "
        + "customerInsuranceList=" + customerInsuranceList + ", "
        + "doctorSpecialityList=" + doctorSpecialityList + ", "
        + "profileViews=" + profileViews + ", "
        + "reclamList=" + reclamList + ", "
        + "selected=" + selected
        + "}";
  }

  /**
   * Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in that field's
   * hash, with null counting as 0; int overflow simply wraps. For example, a title hashing to 5
   * gives 1 * 1000003 = 1000003, then 1000003 XOR 5 = 1000006 before the next multiply, so
   * reordering the fields changes every result.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (snippet == null) ? 0 : snippet.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= numberOfReviews;
    h$ *= 1000003;
    // Folds the 64-bit pattern of rating into 32 bits by XORing its high and low halves, the same
    // value Double.hashCode gives; 0.0 and -0.0 have different bit patterns and so hash
    // differently.
    h$ ^= (int) ((Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating));
    h$ *= 1000003;
    h$ ^= (clinicId == null) ? 0 : clinicId.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicAvatar == null) ? 0 : clinicAvatar.hashCode();
    h$ *= 1000003;
    h$ ^= (workingHours == null) ? 0 : workingHours.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicPhotos == null) ? 0 : clinicPhotos.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsuranceList == null) ? 0 : customerInsuranceList.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorSpecialityList == null) ? 0 : doctorSpecialityList.hashCode();
    h$ *= 1000003;
    h$ ^= (profileViews == null) ? 0 : profileViews.hashCode();
    h$ *= 1000003;
    h$ ^= (reclamList == null) ? 0 : reclamList.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, matching Boolean.hashCode.
    h$ ^= selected ? 1231 : 1237;
    return h$;
  }

  /**
   * Returns a Builder preloaded with every current value, the three primitives included, so
   * calling build() on it right away succeeds and yields a record with identical fields.
   */
  @Override
  ClinicForBook.ClinicForBookBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Every property is boxed so that null can mean "not set". build() does not reset the builder,
   * so one builder can produce several records, and later setters affect only later builds.
   */
  static final class Builder extends ClinicForBook.ClinicForBookBuilder {
    private String title;
    private Double longitude;
    private Double latitude;
    private String snippet;
    private String address;
    private Integer numberOfReviews;
    private Double rating;
    private Long clinicId;
    private String clinicAvatar;
    private String workingHours;
    private List<String> clinicPhotos;
    private List<CustomerInsurance> customerInsuranceList;
    private List<DoctorSpeciality> doctorSpecialityList;
    private Integer profileViews;
    private List<ClinicForBook> reclamList;
    private Boolean selected;
    /**
     * Starts with every property null, so build() on an untouched builder reports numberOfReviews,
     * rating and selected together.
     */
    Builder() {
    }
    /**
     * Copies through the accessors, so any ClinicForBook can be the source; the lists are shared
     * with it, not copied.
     */
    private Builder(ClinicForBook source) {
      this.title = source.getTitle();
      this.longitude = source.longitude();
      this.latitude = source.latitude();
      this.snippet = source.getSnippet();
      this.address = source.address();
      this.numberOfReviews = source.numberOfReviews();
      this.rating = source.rating();
      this.clinicId = source.clinicId();
      this.clinicAvatar = source.clinicAvatar();
      this.workingHours = source.workingHours();
      this.clinicPhotos = source.clinicPhotos();
      this.customerInsuranceList = source.customerInsuranceList();
      this.doctorSpecialityList = source.doctorSpecialityList();
      this.profileViews = source.profileViews();
      this.reclamList = source.reclamList();
      this.selected = source.selected();
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setSnippet(String snippet) {
      this.snippet = snippet;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setAddress(String address) {
      this.address = address;
      return this;
    }
    /**
     * Autoboxes the int, and that non-null box is what build() takes as "set".
     */
    @Override
    public ClinicForBook.ClinicForBookBuilder setNumberOfReviews(int numberOfReviews) {
      this.numberOfReviews = numberOfReviews;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setRating(double rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setClinicId(Long clinicId) {
      this.clinicId = clinicId;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setClinicAvatar(String clinicAvatar) {
      this.clinicAvatar = clinicAvatar;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setWorkingHours(String workingHours) {
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setClinicPhotos(List<String> clinicPhotos) {
      this.clinicPhotos = clinicPhotos;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
      this.customerInsuranceList = customerInsuranceList;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList) {
      this.doctorSpecialityList = doctorSpecialityList;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setProfileViews(Integer profileViews) {
      this.profileViews = profileViews;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setReclamList(List<ClinicForBook> reclamList) {
      this.reclamList = reclamList;
      return this;
    }
    @Override
    public ClinicForBook.ClinicForBookBuilder setSelected(boolean selected) {
      this.selected = selected;
      return this;
    }
    /**
     * Collects the name of each unset required property, each with a leading space, before
     * deciding. With rating and selected unset the message reads "Missing required properties:
     * rating selected"; when all three are set nothing is appended and the record is built.
     */
    @Override
    public ClinicForBook build() {
      String missing = "";
      if (this.numberOfReviews == null) {
        missing += " numberOfReviews";
      }
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.selected == null) {
        missing += " selected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The three required boxed values are unboxed here; they cannot be null at this point,
      // because the check above would have thrown.
      return new AutoValue_ClinicForBook(
          this.title,
          this.longitude,
          this.latitude,
          this.snippet,
          this.address,
          this.numberOfReviews,
          this.rating,
          this.clinicId,
          this.clinicAvatar,
          this.workingHours,
          this.clinicPhotos,
          this.customerInsuranceList,
          this.doctorSpecialityList,
          this.profileViews,
          this.reclamList,
          this.selected);
    }
  }

}
