/*
 * Keeps one phone contact as an immutable trio of name, number and icon URI, each possibly null,
 * with equality and hashing over all three in that order.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PhoneContact extends PhoneContact {

  private static final long serialVersionUID = 0L;

  private final String contactName;

  private final String phoneNumber;

  private final String iconUri;

  /**
   * Package-private with no builder, so code in this package creates contacts directly. Arguments
   * are stored unchecked, and their order matters: all three are Strings, so a swap still
   * compiles.
   */
  AutoValue_PhoneContact(
      String contactName,
      String phoneNumber,
      String iconUri) {
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
    this.iconUri = iconUri;
  }

  @Override
  public String contactName() {
    return contactName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public String iconUri() {
    return iconUri;
  }

  @Override
  public String toString() {
    return "PhoneContact{"
        + "contactName=" + contactName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "iconUri=" + iconUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneContact) {
      PhoneContact that = (PhoneContact) o;
      return ((this.contactName == null) ? (that.contactName() == null) : this.contactName.equals(that.contactName()))
           && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
           && ((this.iconUri == null) ? (that.iconUri() == null) : this.iconUri.equals(that.iconUri()));
    }
    return false;
  }

  /**
   * With all three fields null, each XOR adds 0, so h is 1000003 cubed, wrapped to int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (contactName == null) ? 0 : this.contactName.hashCode();
    h *= 1000003;
    h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= (iconUri == null) ? 0 : this.iconUri.hashCode();
    return h;
  }

}
