/*
 * Holds a compact pharmacy record for display: id, photo URL, title, snippet, working hours and
 * coordinates. Its value fields carry the accessor names (getTitle, getLat and so on), while the
 * nested Builder stores the same data under short names (title, lat). build() and the Builder's
 * copying constructor map between the two. Instances are immutable, any field may be null, and
 * equals and hashCode cover all seven fields in declaration order.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PharmacySmall extends PharmacySmall {

  private static final long serialVersionUID = 0L;

  private final Long id;

  private final String photoUrl;

  /**
   * Named after its accessor, and toString also prints it under that name, as getTitle=...; the
   * Builder fills it from its own title field.
   */
  private final String getTitle;

  private final String getSnippet;

  private final String getWorkingHours;

  /**
   * Compared with Double.equals, so a latitude of 0.0 and one of -0.0 are unequal.
   */
  private final Double getLat;

  private final Double getLng;

  /**
   * Position, not name, links these parameters to the Builder's fields. build() passes title,
   * snippet, workingHours, lat and lng in this order, so swapping two String arguments would
   * silently swap the values.
   */
  private AutoValue_PharmacySmall(
      Long id,
      String photoUrl,
      String getTitle,
      String getSnippet,
      String getWorkingHours,
      Double getLat,
      Double getLng) {
    this.id = id;
    this.photoUrl = photoUrl;
    this.getTitle = getTitle;
    this.getSnippet = getSnippet;
    this.getWorkingHours = getWorkingHours;
    this.getLat = getLat;
    this.getLng = getLng;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String photoUrl() {
    return photoUrl;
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
  public String getWorkingHours() {
    return getWorkingHours;
  }

  @Override
  public Double getLat() {
    return getLat;
  }

  @Override
  public Double getLng() {
    return getLng;
  }

  @Override
  public String toString() {
    return "PharmacySmall{"
        + "id=" + id + ", "
        + "photoUrl=" + photoUrl + ", "
        + "getTitle=" + getTitle + ", "
        + "getSnippet=" + getSnippet + ", "
        + "getWorkingHours=" + getWorkingHours + ", "
        + "getLat=" + getLat + ", "
        + "getLng=" + getLng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PharmacySmall matches when all seven accessor values match, with null matching only
    // null.
    if (o instanceof PharmacySmall) {
      PharmacySmall that = (PharmacySmall) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.getTitle == null) ? (that.getTitle() == null) : this.getTitle.equals(that.getTitle()))
           && ((this.getSnippet == null) ? (that.getSnippet() == null) : this.getSnippet.equals(that.getSnippet()))
           && ((this.getWorkingHours == null) ? (that.getWorkingHours() == null) : this.getWorkingHours.equals(that.getWorkingHours()))
           && ((this.getLat == null) ? (that.getLat() == null) : this.getLat.equals(that.getLat()))
           && ((this.getLng == null) ? (that.getLng() == null) : this.getLng.equals(that.getLng()));
    }
    return false;
  }

  /**
   * For example, with id 5 and every other field null, h becomes 1000003 ^ 5 = 1000006 after the
   * first field. After that it is only multiplied by 1000003 six more times, with int wraparound.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h *= 1000003;
    h ^= (getTitle == null) ? 0 : this.getTitle.hashCode();
    h *= 1000003;
    h ^= (getSnippet == null) ? 0 : this.getSnippet.hashCode();
    h *= 1000003;
    h ^= (getWorkingHours == null) ? 0 : this.getWorkingHours.hashCode();
    h *= 1000003;
    h ^= (getLat == null) ? 0 : this.getLat.hashCode();
    h *= 1000003;
    h ^= (getLng == null) ? 0 : this.getLng.hashCode();
    return h;
  }

  /**
   * Returns a Builder holding this record's values under the builder's short names.
   */
  @Override
  PharmacySmall.PharmacySmallBuilder toBuilder() {
    return new AutoValue_PharmacySmall.Builder(this);
  }

  static final class Builder extends PharmacySmallBuilder {
    private Long id;
    private String photoUrl;
    private String title;
    private String snippet;
    private String workingHours;
    private Double lat;
    private Double lng;
    /**
     * Every field starts null, so build() with nothing set gives a record whose accessors all
     * return null.
     */
    Builder() {
    }
    /**
     * Reads through the accessors and stores getTitle as title, getLat as lat and so on, the
     * reverse of build().
     */
    private Builder(PharmacySmall source) {
      this.id = source.id();
      this.photoUrl = source.photoUrl();
      this.title = source.getTitle();
      this.snippet = source.getSnippet();
      this.workingHours = source.getWorkingHours();
      this.lat = source.getLat();
      this.lng = source.getLng();
    }
    @Override
    public PharmacySmallBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public PharmacySmallBuilder setPhotoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public PharmacySmallBuilder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public PharmacySmallBuilder setSnippet(String snippet) {
      this.snippet = snippet;
      return this;
    }
    @Override
    public PharmacySmallBuilder setWorkingHours(String workingHours) {
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public PharmacySmallBuilder setLat(Double lat) {
      this.lat = lat;
      return this;
    }
    @Override
    public PharmacySmallBuilder setLng(Double lng) {
      this.lng = lng;
      return this;
    }
    /**
     * Passes the short-named builder fields into the accessor-named value fields; each call
     * creates a new record.
     */
    @Override
    public PharmacySmall build() {
      return new AutoValue_PharmacySmall(
          this.id,
          this.photoUrl,
          this.title,
          this.snippet,
          this.workingHours,
          this.lat,
          this.lng);
    }
  }

}
