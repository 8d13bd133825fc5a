/*
 * Holds one customer's insurance record as seventeen final fields that are set once through a
 * private constructor and read through the accessors that CustomerInsurance declares. Instances
 * come from the nested builder in two ways. Callers can set any subset of fields with chained
 * setters and call build. They can also start from an existing record with toBuilder, change some
 * fields and build a new record, which leaves the original's fields unchanged. equals, hashCode
 * and toString all use every field, with null treated as an ordinary value, so records with equal
 * values act as the same key in hash-based collections.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;

import java.util.List;

/**
 * Declared final, so the field-by-field equality and hashing below cannot be overridden further.
 */
final class AutoValue_CustomerInsurance extends CustomerInsurance {

  private static final long serialVersionUID = 0L;

  private final Long id;

  private final String name;

  private final String avatar;

  private final Long countryId;

  private final String countryName;

  private final String number;

  private final String membershipCardUrl;

  private final String membershipSelfie;

  private final String maxBenefit;

  /**
   * Stores the exact list reference passed in, with no copy, so later changes the caller makes to
   * that list show through benefits() and change equals and hashCode results.
   */
  private final List<PatientInsuranceBenefit> benefits;

  private final InsuranceBalanceStatus balanceStatus;

  private final InsuranceDateStatus insuranceDateStatus;

  private final InsuranceForOrderStatus insuranceForOrderStatus;

  /**
   * Follows the same sharing rule as benefits: the list reference is kept as given and may be
   * null.
   */
  private final List<DependentsDTO> beneficiaries;

  /**
   * Holds a single DependentsDTO by reference, and it takes part in equals and hashCode through
   * that object's own methods.
   */
  private final DependentsDTO myBeneficiary;

  private final String membershipId;

  private final String email;

  /**
   * Because the constructor is private, instances can only be made from inside this class, which
   * here means the nested builder's build(). It stores each argument as is, with no null checks or
   * validation, so any field may be null.
   */
  private AutoValue_CustomerInsurance(
      Long id,
      String name,
      String avatar,
      Long countryId,
      String countryName,
      String number,
      String membershipCardUrl,
      String membershipSelfie,
      String maxBenefit,
      List<PatientInsuranceBenefit> benefits,
      InsuranceBalanceStatus balanceStatus,
      InsuranceDateStatus insuranceDateStatus,
      InsuranceForOrderStatus insuranceForOrderStatus,
      List<DependentsDTO> beneficiaries,
      DependentsDTO myBeneficiary,
      String membershipId,
      String email) {
    this.id = id;
    this.name = name;
    this.avatar = avatar;
    this.countryId = countryId;
    this.countryName = countryName;
    this.number = number;
    this.membershipCardUrl = membershipCardUrl;
    this.membershipSelfie = membershipSelfie;
    this.maxBenefit = maxBenefit;
    this.benefits = benefits;
    this.balanceStatus = balanceStatus;
    this.insuranceDateStatus = insuranceDateStatus;
    this.insuranceForOrderStatus = insuranceForOrderStatus;
    this.beneficiaries = beneficiaries;
    this.myBeneficiary = myBeneficiary;
    this.membershipId = membershipId;
    this.email = email;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String avatar() {
    return avatar;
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
  public String number() {
    return number;
  }

  @Override
  public String membershipCardUrl() {
    return membershipCardUrl;
  }

  @Override
  public String membershipSelfie() {
    return membershipSelfie;
  }

  @Override
  public String maxBenefit() {
    return maxBenefit;
  }

  @Override
  public List<PatientInsuranceBenefit> benefits() {
    return benefits;
  }

  @Override
  public InsuranceBalanceStatus balanceStatus() {
    return balanceStatus;
  }

  @Override
  public InsuranceDateStatus insuranceDateStatus() {
    return insuranceDateStatus;
  }

  @Override
  public InsuranceForOrderStatus insuranceForOrderStatus() {
    return insuranceForOrderStatus;
  }

  @Override
  public List<DependentsDTO> beneficiaries() {
    return beneficiaries;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public String membershipId() {
    return membershipId;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order as name=value. Null fields print as the text null,
    // and lists use their own toString, so an empty ArrayList shows as benefits=[].
    return "CustomerInsurance{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "avatar=" + avatar + ", "
        + "countryId=" + countryId + ", "
        + "countryName=" + countryName + ", "
        + "number=" + number + ", "
        + "membershipCardUrl=" + membershipCardUrl + ", "
        + "membershipSelfie=" + membershipSelfie + ", "
        + "maxBenefit=" + maxBenefit + ", "
        + "benefits=" + benefits + ", "
        + "balanceStatus=" + balanceStatus + ", "
        + "insuranceDateStatus=" + insuranceDateStatus + ", "
        + "insuranceForOrderStatus=" + insuranceForOrderStatus + ", "
        + "beneficiaries=" + beneficiaries + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "membershipId=" + membershipId + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all seventeen field comparisons when both references point to
    // the same object.
    if (o == this) {
      return true;
    }
    // Accepts any CustomerInsurance, not only this class, and reads the other side through its
    // accessors, so a different implementation with equal values compares equal.
    if (o instanceof CustomerInsurance) {
      CustomerInsurance that = (CustomerInsurance) o;
      // Each field comparison is null-safe: two nulls match, and one null against one value does
      // not. Otherwise the field's own equals decides, so lists must hold equal elements in the
      // same order. The && chain stops at the first field that differs.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.countryId == null) ? (that.countryId() == null) : this.countryId.equals(that.countryId()))
           && ((this.countryName == null) ? (that.countryName() == null) : this.countryName.equals(that.countryName()))
           && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
           && ((this.membershipCardUrl == null) ? (that.membershipCardUrl() == null) : this.membershipCardUrl.equals(that.membershipCardUrl()))
           && ((this.membershipSelfie == null) ? (that.membershipSelfie() == null) : this.membershipSelfie.equals(that.membershipSelfie()))
           && ((this.maxBenefit == null) ? (that.maxBenefit() == null) : this.maxBenefit.equals(that.maxBenefit()))
           && ((this.benefits == null) ? (that.benefits() == null) : this.benefits.equals(that.benefits()))
           && ((this.balanceStatus == null) ? (that.balanceStatus() == null) : this.balanceStatus.equals(that.balanceStatus()))
           && ((this.insuranceDateStatus == null) ? (that.insuranceDateStatus() == null) : this.insuranceDateStatus.equals(that.insuranceDateStatus()))
           && ((this.insuranceForOrderStatus == null) ? (that.insuranceForOrderStatus() == null) : this.insuranceForOrderStatus.equals(that.insuranceForOrderStatus()))
           && ((this.beneficiaries == null) ? (that.beneficiaries() == null) : this.beneficiaries.equals(that.beneficiaries()))
           && ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
           && ((this.membershipId == null) ? (that.membershipId() == null) : this.membershipId.equals(that.membershipId()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()));
    }
    // Anything that is not a CustomerInsurance, null included, is never equal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with null counting as 0. For example, with id = 5L the first step gives 1 *
    // 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Later multiplies overflow int and wrap around,
    // which is expected. Records that are equal field by field get the same hash, provided each
    // field type's equals and hashCode agree.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (countryId == null) ? 0 : this.countryId.hashCode();
    h$ *= 1000003;
    h$ ^= (countryName == null) ? 0 : this.countryName.hashCode();
    h$ *= 1000003;
    h$ ^= (number == null) ? 0 : this.number.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipCardUrl == null) ? 0 : this.membershipCardUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipSelfie == null) ? 0 : this.membershipSelfie.hashCode();
    h$ *= 1000003;
    h$ ^= (maxBenefit == null) ? 0 : this.maxBenefit.hashCode();
    h$ *= 1000003;
    h$ ^= (benefits == null) ? 0 : this.benefits.hashCode();
    h$ *= 1000003;
    h$ ^= (balanceStatus == null) ? 0 : this.balanceStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceDateStatus == null) ? 0 : this.insuranceDateStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceForOrderStatus == null) ? 0 : this.insuranceForOrderStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (beneficiaries == null) ? 0 : this.beneficiaries.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : this.myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (membershipId == null) ? 0 : this.membershipId.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    // Returns the wrapped int unchanged, so negative values are normal.
    return h$;
  }

  /**
   * Seeds a builder with this record's current values, so a caller can change a few fields and
   * build a new record. The lists and the DependentsDTO are passed over by reference, not copied.
   */
  @Override
  CustomerInsurance.CustomerInsuranceBuilder toBuilder() {
    return new AutoValueCustomerInsuranceBuilder(this);
  }

  /**
   * Mutable holder for the seventeen values. Every field starts null and none is required, so
   * calling build() on a fresh builder gives a record whose fields are all null.
   */
  static final class AutoValueCustomerInsuranceBuilder extends CustomerInsuranceBuilder {
    private Long id;
    private String name;
    private String avatar;
    private Long countryId;
    private String countryName;
    private String number;
    private String membershipCardUrl;
    private String membershipSelfie;
    private String maxBenefit;
    private List<PatientInsuranceBenefit> benefits;
    private InsuranceBalanceStatus balanceStatus;
    private InsuranceDateStatus insuranceDateStatus;
    private InsuranceForOrderStatus insuranceForOrderStatus;
    private List<DependentsDTO> beneficiaries;
    private DependentsDTO myBeneficiary;
    private String membershipId;
    private String email;
    /**
     * Used to start a new record from nothing, while toBuilder uses the private copying
     * constructor below.
     */
    AutoValueCustomerInsuranceBuilder() {
    }
    /**
     * Copies through the source's accessors rather than its fields, so it works for any
     * CustomerInsurance implementation.
     */
    private AutoValueCustomerInsuranceBuilder(CustomerInsurance source) {
      this.id = source.id();
      this.name = source.name();
      this.avatar = source.avatar();
      this.countryId = source.countryId();
      this.countryName = source.countryName();
      this.number = source.number();
      this.membershipCardUrl = source.membershipCardUrl();
      this.membershipSelfie = source.membershipSelfie();
      this.maxBenefit = source.maxBenefit();
      this.benefits = source.benefits();
      this.balanceStatus = source.balanceStatus();
      this.insuranceDateStatus = source.insuranceDateStatus();
      this.insuranceForOrderStatus = source.insuranceForOrderStatus();
      this.beneficiaries = source.beneficiaries();
      this.myBeneficiary = source.myBeneficiary();
      this.membershipId = source.membershipId();
      this.email = source.email();
    }
    /**
     * Each setter overwrites one value, accepts null and returns this builder for chaining.
     * Calling the same setter twice keeps only the last value.
     */
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setCountryId(Long countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setCountryName(String countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setNumber(String number) {
      this.number = number;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setMembershipCardUrl(String membershipCardUrl) {
      this.membershipCardUrl = membershipCardUrl;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setMembershipSelfie(String membershipSelfie) {
      this.membershipSelfie = membershipSelfie;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setMaxBenefit(String maxBenefit) {
      this.maxBenefit = maxBenefit;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setBenefits(List<PatientInsuranceBenefit> benefits) {
      this.benefits = benefits;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setBalanceStatus(InsuranceBalanceStatus balanceStatus) {
      this.balanceStatus = balanceStatus;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setInsuranceDateStatus(InsuranceDateStatus insuranceDateStatus) {
      this.insuranceDateStatus = insuranceDateStatus;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setInsuranceForOrderStatus(InsuranceForOrderStatus insuranceForOrderStatus) {
      this.insuranceForOrderStatus = insuranceForOrderStatus;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setBeneficiaries(List<DependentsDTO> beneficiaries) {
      this.beneficiaries = beneficiaries;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setMembershipId(String membershipId) {
      this.membershipId = membershipId;
      return this;
    }
    @Override
    public CustomerInsurance.CustomerInsuranceBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public CustomerInsurance build() {
      return new AutoValue_CustomerInsurance(
          this.id,
          this.name,
          this.avatar,
          this.countryId,
          this.countryName,
          this.number,
          this.membershipCardUrl,
          this.membershipSelfie,
          this.maxBenefit,
          this.benefits,
          this.balanceStatus,
          this.insuranceDateStatus,
          this.insuranceForOrderStatus,
          this.beneficiaries,
          this.myBeneficiary,
          this.membershipId,
          this.email);
    }
  }

}
