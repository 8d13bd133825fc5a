/*
 * Holds a person's profile as ten final fields: an id, photoUrl, phone, email, a UserStatus, first
 * and last name, idNumber and two photoIdNumber values. A nested builder gathers the values
 * through chained setters, and its build() passes them to the private constructor. This class
 * offers no toBuilder, so making a changed copy means setting every field again on a new builder.
 * equals, hashCode and toString use all ten fields and treat null as an ordinary value.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.UserStatus;

final class AutoValue_DeliveryMan extends DeliveryMan {

  private static final long serialVersionUID = 0L;

  private final Long id;

  private final String photoUrl;

  private final String phone;

  private final UserStatus status;

  private final String email;

  private final String firstName;

  private final String lastName;

  private final String idNumber;

  private final String photoIdNumberFrontend;

  private final String photoIdNumberBackend;

  /**
   * Because the constructor is private, instances come from AutoValueDeliveryManBuilder.build().
   * It stores every argument unchanged, with no null or format checks, so a record may have, say,
   * a null phone and an empty email.
   */
  private AutoValue_DeliveryMan(
      Long id,
      String photoUrl,
      String phone,
      UserStatus status,
      String email,
      String firstName,
      String lastName,
      String idNumber,
      String photoIdNumberFrontend,
      String photoIdNumberBackend) {
    this.id = id;
    this.photoUrl = photoUrl;
    this.phone = phone;
    this.status = status;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.idNumber = idNumber;
    this.photoIdNumberFrontend = photoIdNumberFrontend;
    this.photoIdNumberBackend = photoIdNumberBackend;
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
  public String phone() {
    return phone;
  }

  @Override
  public UserStatus status() {
    return status;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String idNumber() {
    return idNumber;
  }

  @Override
  public String photoIdNumberFrontend() {
    return photoIdNumberFrontend;
  }

  @Override
  public String photoIdNumberBackend() {
    return photoIdNumberBackend;
  }

  @Override
  public String toString() {
    // Prints all ten fields in declaration order as name=value, with null printed as the text
    // null. For example, a build after only setId(7L) gives id=7 followed by photoUrl=null and so
    // on.
    return "DeliveryMan{"
        + "id=" + id + ", "
        + "photoUrl=" + photoUrl + ", "
        + "phone=" + phone + ", "
        + "status=" + status + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "idNumber=" + idNumber + ", "
        + "photoIdNumberFrontend=" + photoIdNumberFrontend + ", "
        + "photoIdNumberBackend=" + photoIdNumberBackend
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DeliveryMan and reads it through its accessors, so another implementation with
    // the same ten values is equal. Anything else, null included, falls through to false.
    if (o instanceof DeliveryMan) {
      DeliveryMan that = (DeliveryMan) o;
      // Each field comparison is null-safe: both null match, one null does not, and otherwise the
      // field's equals decides. The chain stops at the first mismatch.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.idNumber == null) ? (that.idNumber() == null) : this.idNumber.equals(that.idNumber()))
           && ((this.photoIdNumberFrontend == null) ? (that.photoIdNumberFrontend() == null) : this.photoIdNumberFrontend.equals(that.photoIdNumberFrontend()))
           && ((this.photoIdNumberBackend == null) ? (that.photoIdNumberBackend() == null) : this.photoIdNumberBackend.equals(that.photoIdNumberBackend()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 then XORs in the field's hash, or 0
    // for null. With only id = 2L set, the first step gives 1000003 ^ 2 = 1000001, and each later
    // multiply wraps around in int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (idNumber == null) ? 0 : this.idNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (photoIdNumberFrontend == null) ? 0 : this.photoIdNumberFrontend.hashCode();
    h$ *= 1000003;
    h$ ^= (photoIdNumberBackend == null) ? 0 : this.photoIdNumberBackend.hashCode();
    return h$;
  }

  /**
   * Collects values in mutable fields that start null. It has only the implicit no-argument
   * constructor, so every builder begins with nothing set.
   */
  static final class AutoValueDeliveryManBuilder extends DeliveryManBuilder {
    private Long id;
    private String photoUrl;
    private String phone;
    private UserStatus status;
    private String email;
    private String firstName;
    private String lastName;
    private String idNumber;
    private String photoIdNumberFrontend;
    private String photoIdNumberBackend;
    /**
     * Each setter replaces one value, accepts null and returns the builder, so calls can be
     * chained in any order.
     */
    @Override
    public DeliveryManBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public DeliveryManBuilder setPhotoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public DeliveryManBuilder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public DeliveryManBuilder setStatus(UserStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public DeliveryManBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public DeliveryManBuilder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public DeliveryManBuilder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public DeliveryManBuilder setIdNumber(String idNumber) {
      this.idNumber = idNumber;
      return this;
    }
    @Override
    public DeliveryManBuilder setPhotoIdNumberFrontend(String photoIdNumberFrontend) {
      this.photoIdNumberFrontend = photoIdNumberFrontend;
      return this;
    }
    @Override
    public DeliveryManBuilder setPhotoIdNumberBackend(String photoIdNumberBackend) {
      this.photoIdNumberBackend = photoIdNumberBackend;
      return this;
    }
    @Override
    public DeliveryMan build() {
      return new AutoValue_DeliveryMan(
          this.id,
          this.photoUrl,
          this.phone,
          this.status,
          this.email,
          this.firstName,
          this.lastName,
          this.idNumber,
          this.photoIdNumberFrontend,
          this.photoIdNumberBackend);
    }
  }

}
