/*
 * Immutable holder of twelve values about a medic: id, name, contact strings, gender, fees, birth
 * date, start year, item type, a nested list of MedicItem and a list of photo strings. Values are
 * collected in MedicItemBuilder and reach the private constructor only through build().
 * toBuilder() copies an instance back into a builder so a changed copy can be made. equals and
 * hashCode both cover all twelve fields in the same order, so equal items hash alike. No field is
 * checked, and any of them may be null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;

import java.util.Date;
import java.util.List;

final class AutoValue_MedicItem extends MedicItem {

  private static final long serialVersionUID = 0L;

  private final Long medicId;
  private final String medicName;
  private final String email;
  private final String phone;
  private final String avatar;
  private final Gender gender;
  private final Integer consultationFees;
  private final Date dateBirthday;
  private final Integer startWorkYear;
  private final MedicItemType itemType;
  /**
   * Holds items of this same type, so equals, hashCode and toString descend into each nested
   * MedicItem in turn.
   */
  private final List<MedicItem> reclamList;
  private final List<String> medicPhotos;

  /**
   * Private, so the only caller is MedicItemBuilder.build(). It takes the values in field order
   * and stores the given list and Date objects themselves; it does not check nulls or ranges.
   */
  private AutoValue_MedicItem(
      Long medicId,
      String medicName,
      String email,
      String phone,
      String avatar,
      Gender gender,
      Integer consultationFees,
      Date dateBirthday,
      Integer startWorkYear,
      MedicItemType itemType,
      List<MedicItem> reclamList,
      List<String> medicPhotos) {
    this.medicId = medicId;
    this.medicName = medicName;
    this.email = email;
    this.phone = phone;
    this.avatar = avatar;
    this.gender = gender;
    this.consultationFees = consultationFees;
    this.dateBirthday = dateBirthday;
    this.startWorkYear = startWorkYear;
    this.itemType = itemType;
    this.reclamList = reclamList;
    this.medicPhotos = medicPhotos;
  }

  @Override
  public Long medicId() {
    return medicId;
  }

  @Override
  public String medicName() {
    return medicName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public Gender gender() {
    return gender;
  }

  @Override
  public Integer consultationFees() {
    return consultationFees;
  }

  @Override
  public Date dateBirthday() {
    return dateBirthday;
  }

  @Override
  public Integer startWorkYear() {
    return startWorkYear;
  }

  @Override
  public MedicItemType itemType() {
    return itemType;
  }

  @Override
  public List<MedicItem> reclamList() {
    return reclamList;
  }

  @Override
  public List<String> medicPhotos() {
    return medicPhotos;
  }

  /**
   * Lists all twelve fields, printing unset ones as "null"; nested reclamList items appear through
   * their own toString.
   */
  @Override
  public String toString() {
    return "MedicItem{"
        + "medicId=" + medicId
        + ", medicName=" + medicName
        + ", email=" + email
        + ", phone=" + phone
        + ", avatar=" + avatar
        + ", gender=" + gender
        + ", consultationFees=" + consultationFees
        + ", dateBirthday=" + dateBirthday
        + ", startWorkYear=" + startWorkYear
        + ", itemType=" + itemType
        + ", reclamList=" + reclamList
        + ", medicPhotos=" + medicPhotos
        + "}";
  }

  /**
   * Accepts any MedicItem, not only this class, and reads the other side through its accessors.
   * Two fields match when both are null or equals() holds. For the two lists, that means the same
   * elements in the same order. The && chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MedicItem) {
      MedicItem that = (MedicItem) o;
      return ((this.medicId == null) ? (that.medicId() == null) : this.medicId.equals(that.medicId()))
           && ((this.medicName == null) ? (that.medicName() == null) : this.medicName.equals(that.medicName()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.consultationFees == null) ? (that.consultationFees() == null) : this.consultationFees.equals(that.consultationFees()))
           && ((this.dateBirthday == null) ? (that.dateBirthday() == null) : this.dateBirthday.equals(that.dateBirthday()))
           && ((this.startWorkYear == null) ? (that.startWorkYear() == null) : this.startWorkYear.equals(that.startWorkYear()))
           && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
           && ((this.reclamList == null) ? (that.reclamList() == null) : this.reclamList.equals(that.reclamList()))
           && ((this.medicPhotos == null) ? (that.medicPhotos() == null) : this.medicPhotos.equals(that.medicPhotos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Walks the fields in the same order as equals: for each one, multiply by 1000003 (wrapping on
    // overflow), then XOR the field's hash or 0 for null. Items that compare equal therefore get
    // the same hash, which is required when they are used in hash-based sets or maps.
    int h = 1;
    h *= 1000003;
    h ^= (medicId == null) ? 0 : this.medicId.hashCode();
    h *= 1000003;
    h ^= (medicName == null) ? 0 : this.medicName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (consultationFees == null) ? 0 : this.consultationFees.hashCode();
    h *= 1000003;
    h ^= (dateBirthday == null) ? 0 : this.dateBirthday.hashCode();
    h *= 1000003;
    h ^= (startWorkYear == null) ? 0 : this.startWorkYear.hashCode();
    h *= 1000003;
    h ^= (itemType == null) ? 0 : this.itemType.hashCode();
    h *= 1000003;
    h ^= (reclamList == null) ? 0 : this.reclamList.hashCode();
    h *= 1000003;
    h ^= (medicPhotos == null) ? 0 : this.medicPhotos.hashCode();
    return h;
  }

  /**
   * Returns a builder preloaded with this item's values. Changing the builder never alters this
   * instance, but the two lists and the Date are the same objects in both.
   */
  @Override
  MedicItem.Builder toBuilder() {
    return new MedicItemBuilder(this);
  }

  /**
   * Mutable collector for the twelve values. Setters return the builder for chaining and may be
   * called in any order or more than once; the last value wins.
   */
  static final class MedicItemBuilder extends MedicItem.Builder {
    private Long medicId;
    private String medicName;
    private String email;
    private String phone;
    private String avatar;
    private Gender gender;
    private Integer consultationFees;
    private Date dateBirthday;
    private Integer startWorkYear;
    private MedicItemType itemType;
    private List<MedicItem> reclamList;
    private List<String> medicPhotos;
    /**
     * Fresh builder: every field starts null, and build() works even if no setter is called.
     */
    MedicItemBuilder() {
    }
    /**
     * Reads through the MedicItem accessors, so it accepts any MedicItem that toBuilder() passes
     * in.
     */
    private MedicItemBuilder(MedicItem source) {
      this.medicId = source.medicId();
      this.medicName = source.medicName();
      this.email = source.email();
      this.phone = source.phone();
      this.avatar = source.avatar();
      this.gender = source.gender();
      this.consultationFees = source.consultationFees();
      this.dateBirthday = source.dateBirthday();
      this.startWorkYear = source.startWorkYear();
      this.itemType = source.itemType();
      this.reclamList = source.reclamList();
      this.medicPhotos = source.medicPhotos();
    }
    @Override
    public MedicItem.Builder setMedicId(Long medicId) {
      this.medicId = medicId;
      return this;
    }
    @Override
    public MedicItem.Builder setMedicName(String medicName) {
      this.medicName = medicName;
      return this;
    }
    @Override
    public MedicItem.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public MedicItem.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public MedicItem.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public MedicItem.Builder setGender(Gender gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public MedicItem.Builder setConsultationFees(Integer consultationFees) {
      this.consultationFees = consultationFees;
      return this;
    }
    @Override
    public MedicItem.Builder setDateBirthday(Date dateBirthday) {
      this.dateBirthday = dateBirthday;
      return this;
    }
    @Override
    public MedicItem.Builder setStartWorkYear(Integer startWorkYear) {
      this.startWorkYear = startWorkYear;
      return this;
    }
    @Override
    public MedicItem.Builder setItemType(MedicItemType itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public MedicItem.Builder setReclamList(List<MedicItem> reclamList) {
      this.reclamList = reclamList;
      return this;
    }
    @Override
    public MedicItem.Builder setMedicPhotos(List<String> medicPhotos) {
      this.medicPhotos = medicPhotos;
      return this;
    }
    @Override
    public MedicItem build() {
      return new AutoValue_MedicItem(
          this.medicId,
          this.medicName,
          this.email,
          this.phone,
          this.avatar,
          this.gender,
          this.consultationFees,
          this.dateBirthday,
          this.startWorkYear,
          this.itemType,
          this.reclamList,
          this.medicPhotos);
    }
  }

}
