/*
 * Immutable implementation of BaseUser holding sixteen user properties, among them a nested City,
 * a UserStatus and a primitive online flag. equals and hashCode cover every property through the
 * BaseUser accessors, so an instance equals any BaseUser with the same values. BaseUserBuilderImpl
 * gathers values in mutable fields and can be seeded from an existing user through toBuilder. Its
 * build() requires only that the online flag was set before it creates the immutable object.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;

final class AutoValue_BaseUser extends BaseUser {

  private static final long serialVersionUID = 0L;

  /**
   * Every property except onlineStatus is a reference and may be null. equals, hashCode and
   * toString all treat null as an ordinary value rather than failing.
   */
  private final Long id;
  private final String userRole;
  private final String avatar;
  private final String countryCode;
  private final NamePrefix namePrefix;
  private final String name;
  private final String email;
  private final String phoneCode;
  private final String phoneNumber;
  private final String lastName;
  private final UserStatus userStatus;
  private final Boolean wasRegistered;
  private final City city;
  private final Integer isRatingNeeded;
  /**
   * The only primitive property, so it can never be null. That is why equals compares it with ==
   * and why the builder keeps a boxed copy to detect whether it was ever set.
   */
  private final boolean onlineStatus;
  private final Integer isEthicalSubstitution;

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String userRole() {
    return userRole;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public NamePrefix namePrefix() {
    return namePrefix;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phoneCode() {
    return phoneCode;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public UserStatus userStatus() {
    return userStatus;
  }

  @Override
  public Boolean wasRegistered() {
    return wasRegistered;
  }

  @Override
  public City city() {
    return city;
  }

  @Override
  public Integer isRatingNeeded() {
    return isRatingNeeded;
  }

  @Override
  public boolean onlineStatus() {
    return onlineStatus;
  }

  @Override
  public Integer isEthicalSubstitution() {
    return isEthicalSubstitution;
  }

  /**
   * Lists all sixteen properties in declaration order, the nested city through its own toString. A
   * null property prints as null, so the output never throws.
   */
  @Override
  public String toString() {
    return "BaseUser{"
        + "id=" + id + ", "
        + "userRole=" + userRole + ", "
        + "avatar=" + avatar + ", "
        + "countryCode=" + countryCode + ", "
        + "namePrefix=" + namePrefix + ", "
        + "name=" + name + ", "
        + "email=" + email + ", "
        + "phoneCode=" + phoneCode + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "lastName=" + lastName + ", "
        + "userStatus=" + userStatus + ", "
        + "wasRegistered=" + wasRegistered + ", "
        + "city=" + city + ", "
        + "isRatingNeeded=" + isRatingNeeded + ", "
        + "onlineStatus=" + onlineStatus + ", "
        + "isEthicalSubstitution=" + isEthicalSubstitution
        + "}";
  }

  /**
   * Checks the properties in declaration order and stops at the first mismatch. The nested city is
   * compared with City.equals, and the status and prefix with their own equals. Because the other
   * side is read through accessors, any BaseUser implementation with identical values compares
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseUser) {
      BaseUser that = (BaseUser) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.userRole == null) ? (that.userRole() == null) : this.userRole.equals(that.userRole()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.namePrefix == null) ? (that.namePrefix() == null) : this.namePrefix.equals(that.namePrefix()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.phoneCode == null) ? (that.phoneCode() == null) : this.phoneCode.equals(that.phoneCode()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.userStatus == null) ? (that.userStatus() == null) : this.userStatus.equals(that.userStatus()))
           && ((this.wasRegistered == null) ? (that.wasRegistered() == null) : this.wasRegistered.equals(that.wasRegistered()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.isRatingNeeded == null) ? (that.isRatingNeeded() == null) : this.isRatingNeeded.equals(that.isRatingNeeded()))
           && (this.onlineStatus == that.onlineStatus())
           && ((this.isEthicalSubstitution == null) ? (that.isEthicalSubstitution() == null) : this.isEthicalSubstitution.equals(that.isEthicalSubstitution()));
    }
    return false;
  }

  /**
   * Starts at 1. For each property in declaration order, it multiplies by 1000003 and then XORs in
   * that property's hash, using 0 for null. Example with id 5: the first step gives 1000003 XOR 5
   * = 1000006, and later multiplications overflow and wrap as int arithmetic does. The boolean
   * adds 1231 or 1237, the values Boolean.hashCode uses. Order matters: swapping two properties
   * changes the result even if equals would not be affected.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (userRole == null) ? 0 : userRole.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : avatar.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h *= 1000003;
    h ^= (namePrefix == null) ? 0 : namePrefix.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (phoneCode == null) ? 0 : phoneCode.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (userStatus == null) ? 0 : userStatus.hashCode();
    h *= 1000003;
    h ^= (wasRegistered == null) ? 0 : wasRegistered.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (isRatingNeeded == null) ? 0 : isRatingNeeded.hashCode();
    h *= 1000003;
    h ^= onlineStatus ? 1231 : 1237;
    h *= 1000003;
    h ^= (isEthicalSubstitution == null) ? 0 : isEthicalSubstitution.hashCode();
    return h;
  }

  /**
   * Returns a builder pre-filled with this user's values, so callers can change a few properties
   * and build a new user while this instance stays unchanged.
   */
  @Override
  BaseUser.BaseUserBuilder toBuilder() {
    return new BaseUserBuilderImpl(this);
  }

  /**
   * Private; the only caller is BaseUserBuilderImpl.build(), which passes the values in this exact
   * order.
   */
  private AutoValue_BaseUser(
      Long id,
      String userRole,
      String avatar,
      String countryCode,
      NamePrefix namePrefix,
      String name,
      String email,
      String phoneCode,
      String phoneNumber,
      String lastName,
      UserStatus userStatus,
      Boolean wasRegistered,
      City city,
      Integer isRatingNeeded,
      boolean onlineStatus,
      Integer isEthicalSubstitution) {
    this.id = id;
    this.userRole = userRole;
    this.avatar = avatar;
    this.countryCode = countryCode;
    this.namePrefix = namePrefix;
    this.name = name;
    this.email = email;
    this.phoneCode = phoneCode;
    this.phoneNumber = phoneNumber;
    this.lastName = lastName;
    this.userStatus = userStatus;
    this.wasRegistered = wasRegistered;
    this.city = city;
    this.isRatingNeeded = isRatingNeeded;
    this.onlineStatus = onlineStatus;
    this.isEthicalSubstitution = isEthicalSubstitution;
  }

  /**
   * Mutable holder for a user under construction; each setter returns this for chaining. All
   * fields start null, including onlineStatus, which is boxed here so build() can tell a flag that
   * was never set apart from false.
   */
  static final class BaseUserBuilderImpl extends BaseUser.BaseUserBuilder {
    private Long id;
    private String userRole;
    private String avatar;
    private String countryCode;
    private NamePrefix namePrefix;
    private String name;
    private String email;
    private String phoneCode;
    private String phoneNumber;
    private String lastName;
    private UserStatus userStatus;
    private Boolean wasRegistered;
    private City city;
    private Integer isRatingNeeded;
    private Boolean onlineStatus;
    private Integer isEthicalSubstitution;
    BaseUserBuilderImpl() {
    }
    /**
     * Copies each property of the source through its accessors. The primitive onlineStatus is
     * boxed on the way in, so a builder from toBuilder always passes build()'s required-property
     * check.
     */
    private BaseUserBuilderImpl(BaseUser source) {
      this.id = source.id();
      this.userRole = source.userRole();
      this.avatar = source.avatar();
      this.countryCode = source.countryCode();
      this.namePrefix = source.namePrefix();
      this.name = source.name();
      this.email = source.email();
      this.phoneCode = source.phoneCode();
      this.phoneNumber = source.phoneNumber();
      this.lastName = source.lastName();
      this.userStatus = source.userStatus();
      this.wasRegistered = source.wasRegistered();
      this.city = source.city();
      this.isRatingNeeded = source.isRatingNeeded();
      this.onlineStatus = source.onlineStatus();
      this.isEthicalSubstitution = source.isEthicalSubstitution();
    }
    @Override
    public BaseUser.BaseUserBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setUserRole(String userRole) {
      this.userRole = userRole;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setNamePrefix(NamePrefix namePrefix) {
      this.namePrefix = namePrefix;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setLastName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setPhoneCode(String phoneCode) {
      this.phoneCode = phoneCode;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setUserStatus(UserStatus userStatus) {
      this.userStatus = userStatus;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setWasRegistered(Boolean wasRegistered) {
      this.wasRegistered = wasRegistered;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setCity(City city) {
      this.city = city;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setIsRatingNeeded(Integer isRatingNeeded) {
      this.isRatingNeeded = isRatingNeeded;
      return this;
    }
    /**
     * Calling this, even with false, is what satisfies the check in build().
     */
    @Override
    public BaseUser.BaseUserBuilder setOnlineStatus(boolean onlineStatus) {
      this.onlineStatus = onlineStatus;
      return this;
    }
    @Override
    public BaseUser.BaseUserBuilder setIsEthicalSubstitution(Integer isEthicalSubstitution) {
      this.isEthicalSubstitution = isEthicalSubstitution;
      return this;
    }
    /**
     * Only onlineStatus is required. If it was never set, its name is appended to the missing list
     * and an IllegalStateException is thrown whose message ends with that name. Every other
     * property may be left unset and is built as null.
     */
    @Override
    public BaseUser build() {
      String missing = "";
      if (this.onlineStatus == null) {
        missing += " onlineStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed onlineStatus is unboxed into the constructor's primitive parameter; the null
      // check above prevents a NullPointerException at this point.
      return new AutoValue_BaseUser(
          this.id,
          this.userRole,
          this.avatar,
          this.countryCode,
          this.namePrefix,
          this.name,
          this.email,
          this.phoneCode,
          this.phoneNumber,
          this.lastName,
          this.userStatus,
          this.wasRegistered,
          this.city,
          this.isRatingNeeded,
          this.onlineStatus,
          this.isEthicalSubstitution);
    }
  }

}
