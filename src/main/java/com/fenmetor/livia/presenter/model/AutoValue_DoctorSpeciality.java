/*
 * Holds one speciality entry as an immutable value with ten properties, of which only the numeric
 * id is required. It is built through the nested Builder, or copied via the protected toBuilder().
 * The remaining nine properties, several of them flag-like values stored as strings, may stay
 * null. toString() lists all ten properties.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_DoctorSpeciality extends DoctorSpeciality {
  private static final long serialVersionUID = 0;

  /**
   * A primitive, so every built value has an id; the Builder keeps a boxed copy to tell whether
   * setId was ever called.
   */
  private final long id;
  private final String name;
  private final String star;
  private final String isPreferred;
  private final String image;
  private final String color;
  private final String metaDescription;
  private final Boolean isEnabled;
  private final Long countChildren;
  private final Long country;

  /**
   * Assigns the arguments as given, with no validation; the parameter order must match the call in
   * Builder.build().
   */
  private AutoValue_DoctorSpeciality(
      long id,
      String name,
      String star,
      String isPreferred,
      String image,
      String color,
      String metaDescription,
      Boolean isEnabled,
      Long countChildren,
      Long country) {
    this.id = id;
    this.name = name;
    this.star = star;
    this.isPreferred = isPreferred;
    this.image = image;
    this.color = color;
    this.metaDescription = metaDescription;
    this.isEnabled = isEnabled;
    this.countChildren = countChildren;
    this.country = country;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String star() {
    return star;
  }

  @Override
  public String isPreferred() {
    return isPreferred;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String color() {
    return color;
  }

  @Override
  public String metaDescription() {
    return metaDescription;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public Long countChildren() {
    return countChildren;
  }

  @Override
  public Long country() {
    return country;
  }

  @Override
  public String toString() {
    return "DoctorSpeciality{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "star=" + star + ", "
        + "isPreferred=" + isPreferred + ", "
        + "image=" + image + ", "
        + "color=" + color + ", "
        + "metaDescription=" + metaDescription + ", "
        + "isEnabled=" + isEnabled + ", "
        + "countChildren=" + countChildren + ", "
        + "country=" + country
        + "}";
  }

  /**
   * Preloads a Builder with all ten properties, including the id, so calling build() on it right
   * away cannot fail the id check.
   */
  @Override
  protected DoctorSpeciality.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DoctorSpeciality.Builder {
    /**
     * null here means setId has not been called yet; that is the only state in which build()
     * throws.
     */
    private Long id;
    private String name;
    private String star;
    private String isPreferred;
    private String image;
    private String color;
    private String metaDescription;
    private Boolean isEnabled;
    private Long countChildren;
    private Long country;
    Builder() {
    }
    private Builder(DoctorSpeciality source) {
      this.id = source.id();
      this.name = source.name();
      this.star = source.star();
      this.isPreferred = source.isPreferred();
      this.image = source.image();
      this.color = source.color();
      this.metaDescription = source.metaDescription();
      this.isEnabled = source.isEnabled();
      this.countChildren = source.countChildren();
      this.country = source.country();
    }
    /**
     * The long argument is boxed on assignment, so after any call, including setId(0), the id
     * counts as set.
     */
    @Override
    public DoctorSpeciality.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setStar(String star) {
      this.star = star;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setIsPreferred(String isPreferred) {
      this.isPreferred = isPreferred;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setColor(String color) {
      this.color = color;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setMetaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    /**
     * The method is named setEnabled but fills the isEnabled property; the abstract Builder fixes
     * this name, so it cannot be renamed here alone.
     */
    @Override
    public DoctorSpeciality.Builder setEnabled(Boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setCountChildren(Long countChildren) {
      this.countChildren = countChildren;
      return this;
    }
    @Override
    public DoctorSpeciality.Builder setCountry(Long country) {
      this.country = country;
      return this;
    }
    /**
     * Throws IllegalStateException with the message "Missing required properties: id" when setId
     * was never called; otherwise it unboxes the id and passes the nine nullable properties
     * through unchanged.
     */
    @Override
    public DoctorSpeciality build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DoctorSpeciality(
          this.id,
          this.name,
          this.star,
          this.isPreferred,
          this.image,
          this.color,
          this.metaDescription,
          this.isEnabled,
          this.countChildren,
          this.country);
    }
  }

}
