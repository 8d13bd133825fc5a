/*
 * Immutable holder of twenty-eight values about an insurance membership: ids, names, images, card
 * data, dependents, employer and country ids, editability and status flags. Callers fill
 * MyInsuranceCompanyBuilder through its setters, and build() passes every value positionally to
 * the private constructor. toBuilder() reverses this by reading each accessor into a new builder,
 * so a changed copy can be made without touching the original. Several accessors use snake_case
 * names while the matching builder fields and setters use camelCase. No value is checked, and any
 * may be null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;

import java.util.List;

final class AutoValue_MyInsuranceCompany extends MyInsuranceCompany {

  /**
   * Serialization id fixed at 0.
   */
  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final String avatar;
  private final String membershipPhotoUrl;
  private final String liaisonHintText;
  /**
   * An Integer rather than a Boolean; any value, including null, passes through unchanged.
   */
  private final Integer showEmployeeHint;
  private final String selfieUrl;
  private final String membershipNumber;
  private final String employeeNumber;
  private final String abbreviation;
  /**
   * These card fields are plain Strings; even is_insurance_card and is_smart_card are not
   * Booleans, and their contents are never inspected here.
   */
  private final String is_insurance_card;
  private final String insurance_card_name;
  private final String insurance_card_image;
  private final String is_smart_card;
  private final String smart_card_name;
  private final String smart_card_image;
  /**
   * Stored as the list object passed to build(), so the instance shares it with the builder that
   * made it.
   */
  private final List<DependentsDTO> dependents;
  private final String employerId;
  private final String cardType;
  /**
   * The flags from here on are boxed Boolean, so each may be null as well as true or false. Using
   * one directly in a condition throws NullPointerException when it was never set.
   */
  private final Boolean isEmployeeNumberEditable;
  private final Long countryId;
  private final Boolean isEnabled;
  private final Boolean is_scheme_required;
  private final Boolean isMembershipPhotoEditable;
  private final Boolean isMembershipNumberEditable;
  private final Boolean isSelfieEditable;
  private final Boolean isFullDataConfirmed;
  private final InsuranceStatus insuranceStatus;

  /**
   * Sixteen of the parameters are Strings and seven are Booleans, so two same-typed arguments
   * swapped in build()'s call would still compile and silently store values in the wrong fields.
   * The argument order in build() must match this list exactly.
   */
  private AutoValue_MyInsuranceCompany(
      Long id,
      String name,
      String avatar,
      String membershipPhotoUrl,
      String liaisonHintText,
      Integer showEmployeeHint,
      String selfieUrl,
      String membershipNumber,
      String employeeNumber,
      String abbreviation,
      String is_insurance_card,
      String insurance_card_name,
      String insurance_card_image,
      String is_smart_card,
      String smart_card_name,
      String smart_card_image,
      List<DependentsDTO> dependents,
      String employerId,
      String cardType,
      Boolean isEmployeeNumberEditable,
      Long countryId,
      Boolean isEnabled,
      Boolean is_scheme_required,
      Boolean isMembershipPhotoEditable,
      Boolean isMembershipNumberEditable,
      Boolean isSelfieEditable,
      Boolean isFullDataConfirmed,
      InsuranceStatus insuranceStatus) {
    this.id = id;
    this.name = name;
    this.avatar = avatar;
    this.membershipPhotoUrl = membershipPhotoUrl;
    this.liaisonHintText = liaisonHintText;
    this.showEmployeeHint = showEmployeeHint;
    this.selfieUrl = selfieUrl;
    this.membershipNumber = membershipNumber;
    this.employeeNumber = employeeNumber;
    this.abbreviation = abbreviation;
    this.is_insurance_card = is_insurance_card;
    this.insurance_card_name = insurance_card_name;
    this.insurance_card_image = insurance_card_image;
    this.is_smart_card = is_smart_card;
    this.smart_card_name = smart_card_name;
    this.smart_card_image = smart_card_image;
    this.dependents = dependents;
    this.employerId = employerId;
    this.cardType = cardType;
    this.isEmployeeNumberEditable = isEmployeeNumberEditable;
    this.countryId = countryId;
    this.isEnabled = isEnabled;
    this.is_scheme_required = is_scheme_required;
    this.isMembershipPhotoEditable = isMembershipPhotoEditable;
    this.isMembershipNumberEditable = isMembershipNumberEditable;
    this.isSelfieEditable = isSelfieEditable;
    this.isFullDataConfirmed = isFullDataConfirmed;
    this.insuranceStatus = insuranceStatus;
  }

  /**
   * Each accessor returns the stored value as is, with no default for null.
   */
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
  public String membershipPhotoUrl() {
    return membershipPhotoUrl;
  }

  @Override
  public String liaisonHintText() {
    return liaisonHintText;
  }

  @Override
  public Integer showEmployeeHint() {
    return showEmployeeHint;
  }

  @Override
  public String selfieUrl() {
    return selfieUrl;
  }

  @Override
  public String membershipNumber() {
    return membershipNumber;
  }

  @Override
  public String employeeNumber() {
    return employeeNumber;
  }

  @Override
  public String abbreviation() {
    return abbreviation;
  }

  /**
   * The builder's copy constructor reads this accessor into its isInsuranceCard field; the
   * snake_case name exists only on this side.
   */
  @Override
  public String is_insurance_card() {
    return is_insurance_card;
  }

  @Override
  public String insurance_card_name() {
    return insurance_card_name;
  }

  @Override
  public String insurance_card_image() {
    return insurance_card_image;
  }

  @Override
  public String is_smart_card() {
    return is_smart_card;
  }

  @Override
  public String smart_card_name() {
    return smart_card_name;
  }

  @Override
  public String smart_card_image() {
    return smart_card_image;
  }

  @Override
  public List<DependentsDTO> dependents() {
    return dependents;
  }

  @Override
  public String employerId() {
    return employerId;
  }

  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public Boolean isEmployeeNumberEditable() {
    return isEmployeeNumberEditable;
  }

  @Override
  public Long countryId() {
    return countryId;
  }

  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Paired with the builder's isSchemeRequired field and setIsSchemeRequired().
   */
  @Override
  public Boolean is_scheme_required() {
    return is_scheme_required;
  }

  @Override
  public Boolean isMembershipPhotoEditable() {
    return isMembershipPhotoEditable;
  }

  @Override
  public Boolean isMembershipNumberEditable() {
    return isMembershipNumberEditable;
  }

  @Override
  public Boolean isSelfieEditable() {
    return isSelfieEditable;
  }

  @Override
  public Boolean isFullDataConfirmed() {
    return isFullDataConfirmed;
  }

  @Override
  public InsuranceStatus insuranceStatus() {
    return insuranceStatus;
  }

  /**
   * Prints all twenty-eight fields, including membership and employee numbers, with unset ones
   * shown as "null". The dependents list is printed through its own toString.
   */
  @Override
  public String toString() {
    return "MyInsuranceCompany{"
        + "id=" + id
        + ", name=" + name
        + ", avatar=" + avatar
        + ", membershipPhotoUrl=" + membershipPhotoUrl
        + ", liaisonHintText=" + liaisonHintText
        + ", showEmployeeHint=" + showEmployeeHint
        + ", selfieUrl=" + selfieUrl
        + ", membershipNumber=" + membershipNumber
        + ", employeeNumber=" + employeeNumber
        + ", abbreviation=" + abbreviation
        + ", is_insurance_card=" + is_insurance_card
        + ", insurance_card_name=" + insurance_card_name
        + ", insurance_card_image=" + insurance_card_image
        + ", is_smart_card=" + is_smart_card
        + ", smart_card_name=" + smart_card_name
        + ", smart_card_image=" + smart_card_image
        + ", dependents=" + dependents
        + ", employerId=" + employerId
        + ", cardType=" + cardType
        + ", isEmployeeNumberEditable=" + isEmployeeNumberEditable
        + ", countryId=" + countryId
        + ", isEnabled=" + isEnabled
        + ", is_scheme_required=" + is_scheme_required
        + ", isMembershipPhotoEditable=" + isMembershipPhotoEditable
        + ", isMembershipNumberEditable=" + isMembershipNumberEditable
        + ", isSelfieEditable=" + isSelfieEditable
        + ", isFullDataConfirmed=" + isFullDataConfirmed
        + ", insuranceStatus=" + insuranceStatus
        + "}";
  }

  /**
   * Returns a builder holding every current value, so a caller can change a few fields and build a
   * new instance. This one stays as it is, but the dependents list is the same object in both.
   */
  @Override
  MyInsuranceCompany.Builder toBuilder() {
    return new MyInsuranceCompanyBuilder(this);
  }

  /**
   * Mutable collector whose fields follow the value class's order but use camelCase names for the
   * six card fields and for isSchemeRequired. Setters return this builder for chaining, and the
   * last call for a field wins.
   */
  static final class MyInsuranceCompanyBuilder extends MyInsuranceCompany.Builder {
    private Long id;
    private String name;
    private String avatar;
    private String membershipPhotoUrl;
    private String liaisonHintText;
    private Integer showEmployeeHint;
    private String selfieUrl;
    private String membershipNumber;
    private String employeeNumber;
    private String abbreviation;
    /**
     * Through smartCardImage, these six hold what build() passes as is_insurance_card through
     * smart_card_image.
     */
    private String isInsuranceCard;
    private String insuranceCardName;
    private String insuranceCardImage;
    private String isSmartCard;
    private String smartCardName;
    private String smartCardImage;
    private List<DependentsDTO> dependents;
    private String employerId;
    private String cardType;
    private Boolean isEmployeeNumberEditable;
    private Long countryId;
    private Boolean isEnabled;
    /**
     * Passed to the constructor as is_scheme_required.
     */
    private Boolean isSchemeRequired;
    private Boolean isMembershipPhotoEditable;
    private Boolean isMembershipNumberEditable;
    private Boolean isSelfieEditable;
    private Boolean isFullDataConfirmed;
    private InsuranceStatus insuranceStatus;
    /**
     * Fresh builder: every field starts null, and build() needs no setter to have been called.
     */
    MyInsuranceCompanyBuilder() {
    }
    /**
     * Copies each value through the MyInsuranceCompany accessors, mapping every snake_case
     * accessor to its camelCase field. A new field must be added here, in build() and in the value
     * constructor, or it is silently lost on toBuilder().
     */
    private MyInsuranceCompanyBuilder(MyInsuranceCompany source) {
      this.id = source.id();
      this.name = source.name();
      this.avatar = source.avatar();
      this.membershipPhotoUrl = source.membershipPhotoUrl();
      this.liaisonHintText = source.liaisonHintText();
      this.showEmployeeHint = source.showEmployeeHint();
      this.selfieUrl = source.selfieUrl();
      this.membershipNumber = source.membershipNumber();
      this.employeeNumber = source.employeeNumber();
      this.abbreviation = source.abbreviation();
      this.isInsuranceCard = source.is_insurance_card();
      this.insuranceCardName = source.insurance_card_name();
      this.insuranceCardImage = source.insurance_card_image();
      this.isSmartCard = source.is_smart_card();
      this.smartCardName = source.smart_card_name();
      this.smartCardImage = source.smart_card_image();
      this.dependents = source.dependents();
      this.employerId = source.employerId();
      this.cardType = source.cardType();
      this.isEmployeeNumberEditable = source.isEmployeeNumberEditable();
      this.countryId = source.countryId();
      this.isEnabled = source.isEnabled();
      this.isSchemeRequired = source.is_scheme_required();
      this.isMembershipPhotoEditable = source.isMembershipPhotoEditable();
      this.isMembershipNumberEditable = source.isMembershipNumberEditable();
      this.isSelfieEditable = source.isSelfieEditable();
      this.isFullDataConfirmed = source.isFullDataConfirmed();
      this.insuranceStatus = source.insuranceStatus();
    }
    @Override
    public MyInsuranceCompany.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setMembershipPhotoUrl(String membershipPhotoUrl) {
      this.membershipPhotoUrl = membershipPhotoUrl;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setLiaisonHintText(String liaisonHintText) {
      this.liaisonHintText = liaisonHintText;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setShowEmployeeHint(Integer showEmployeeHint) {
      this.showEmployeeHint = showEmployeeHint;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setSelfieUrl(String selfieUrl) {
      this.selfieUrl = selfieUrl;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setMembershipNumber(String membershipNumber) {
      this.membershipNumber = membershipNumber;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setEmployeeNumber(String employeeNumber) {
      this.employeeNumber = employeeNumber;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setAbbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
      return this;
    }
    /**
     * Its value is what is_insurance_card() later returns.
     */
    @Override
    public MyInsuranceCompany.Builder setIsInsuranceCard(String isInsuranceCard) {
      this.isInsuranceCard = isInsuranceCard;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setInsuranceCardName(String insuranceCardName) {
      this.insuranceCardName = insuranceCardName;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setInsuranceCardImage(String insuranceCardImage) {
      this.insuranceCardImage = insuranceCardImage;
      return this;
    }
    /**
     * Its value is what is_smart_card() later returns.
     */
    @Override
    public MyInsuranceCompany.Builder setIsSmartCard(String isSmartCard) {
      this.isSmartCard = isSmartCard;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setSmartCardName(String smartCardName) {
      this.smartCardName = smartCardName;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setSmartCardImage(String smartCardImage) {
      this.smartCardImage = smartCardImage;
      return this;
    }
    /**
     * Keeps the given list object rather than a copy of its elements.
     */
    @Override
    public MyInsuranceCompany.Builder setDependents(List<DependentsDTO> dependents) {
      this.dependents = dependents;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setEmployerId(String employerId) {
      this.employerId = employerId;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setCardType(String cardType) {
      this.cardType = cardType;
      return this;
    }
    /**
     * Boolean setters from here on accept null, which the built instance returns unchanged.
     */
    @Override
    public MyInsuranceCompany.Builder setIsEmployeeNumberEditable(Boolean isEmployeeNumberEditable) {
      this.isEmployeeNumberEditable = isEmployeeNumberEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setCountryId(Long countryId) {
      this.countryId = countryId;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setIsEnabled(Boolean isEnabled) {
      this.isEnabled = isEnabled;
      return this;
    }
    /**
     * Its value is what is_scheme_required() later returns.
     */
    @Override
    public MyInsuranceCompany.Builder setIsSchemeRequired(Boolean isSchemeRequired) {
      this.isSchemeRequired = isSchemeRequired;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setIsMembershipPhotoEditable(Boolean isMembershipPhotoEditable) {
      this.isMembershipPhotoEditable = isMembershipPhotoEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setIsMembershipNumberEditable(Boolean isMembershipNumberEditable) {
      this.isMembershipNumberEditable = isMembershipNumberEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setIsSelfieEditable(Boolean isSelfieEditable) {
      this.isSelfieEditable = isSelfieEditable;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setIsFullDataConfirmed(Boolean isFullDataConfirmed) {
      this.isFullDataConfirmed = isFullDataConfirmed;
      return this;
    }
    @Override
    public MyInsuranceCompany.Builder setInsuranceStatus(InsuranceStatus insuranceStatus) {
      this.insuranceStatus = insuranceStatus;
      return this;
    }
    /**
     * Returns a new instance from the current values on each call, so one builder can produce
     * several instances. Unset fields come out null, and setter calls after build() do not reach
     * instances already returned.
     */
    @Override
    public MyInsuranceCompany build() {
      return new AutoValue_MyInsuranceCompany(
          this.id,
          this.name,
          this.avatar,
          this.membershipPhotoUrl,
          this.liaisonHintText,
          this.showEmployeeHint,
          this.selfieUrl,
          this.membershipNumber,
          this.employeeNumber,
          this.abbreviation,
          this.isInsuranceCard,
          this.insuranceCardName,
          this.insuranceCardImage,
          this.isSmartCard,
          this.smartCardName,
          this.smartCardImage,
          this.dependents,
          this.employerId,
          this.cardType,
          this.isEmployeeNumberEditable,
          this.countryId,
          this.isEnabled,
          this.isSchemeRequired,
          this.isMembershipPhotoEditable,
          this.isMembershipNumberEditable,
          this.isSelfieEditable,
          this.isFullDataConfirmed,
          this.insuranceStatus);
    }
  }

}
