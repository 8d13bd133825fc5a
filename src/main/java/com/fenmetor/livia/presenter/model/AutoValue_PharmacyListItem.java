/*
 * Bundles one pharmacy entry with the people and drugs around it: the pharmacy, a delivery man, a
 * customer, a doctor, a clinic, and two lists of order items split into available and not
 * available. It is immutable once built. Values go in through the nested Builder's setters and
 * come out through accessors, and toBuilder() copies them back into a fresh Builder for edits. Any
 * field may be null, and equals and hashCode cover all seven fields in declaration order.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_PharmacyListItem extends PharmacyListItem {

  private static final long serialVersionUID = 0L;

  /**
   * Compared and hashed through its own equals and hashCode, so the nested pharmacy value decides
   * part of this entry's equality.
   */
  private final PharmacyItem pharmacyItem;

  private final DeliveryMan deliveryMan;

  private final Customer customer;

  private final DoctorSmall doctor;

  private final ClinicSmall clinic;

  /**
   * The list object passed in is stored as given, not copied. Changes the caller later makes to it
   * show through this item and can change its hashCode.
   */
  private final List<OrderItem> availableDrugs;

  /**
   * Kept apart from availableDrugs. An empty list and null are different values here, and a null
   * list equals only null.
   */
  private final List<OrderItem> notAvailableDrugs;

  /**
   * Private, so entries come only from Builder.build(). No argument is checked.
   */
  private AutoValue_PharmacyListItem(
      PharmacyItem pharmacyItem,
      DeliveryMan deliveryMan,
      Customer customer,
      DoctorSmall doctor,
      ClinicSmall clinic,
      List<OrderItem> availableDrugs,
      List<OrderItem> notAvailableDrugs) {
    this.pharmacyItem = pharmacyItem;
    this.deliveryMan = deliveryMan;
    this.customer = customer;
    this.doctor = doctor;
    this.clinic = clinic;
    this.availableDrugs = availableDrugs;
    this.notAvailableDrugs = notAvailableDrugs;
  }

  @Override
  public PharmacyItem pharmacyItem() {
    return pharmacyItem;
  }

  @Override
  public DeliveryMan deliveryMan() {
    return deliveryMan;
  }

  @Override
  public Customer customer() {
    return customer;
  }

  @Override
  public DoctorSmall doctor() {
    return doctor;
  }

  @Override
  public ClinicSmall clinic() {
    return clinic;
  }

  @Override
  public List<OrderItem> availableDrugs() {
    return availableDrugs;
  }

  @Override
  public List<OrderItem> notAvailableDrugs() {
    return notAvailableDrugs;
  }

  /**
   * Each list prints through its own toString, so the order items in both lists appear in the
   * text.
   */
  @Override
  public String toString() {
    return "PharmacyListItem{"
        + "pharmacyItem=" + pharmacyItem + ", "
        + "deliveryMan=" + deliveryMan + ", "
        + "customer=" + customer + ", "
        + "doctor=" + doctor + ", "
        + "clinic=" + clinic + ", "
        + "availableDrugs=" + availableDrugs + ", "
        + "notAvailableDrugs=" + notAvailableDrugs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PharmacyListItem) {
      PharmacyListItem that = (PharmacyListItem) o;
      // List.equals compares element by element in order, so the same drugs in a different order
      // make two entries unequal.
      return ((this.pharmacyItem == null) ? (that.pharmacyItem() == null) : this.pharmacyItem.equals(that.pharmacyItem()))
           && ((this.deliveryMan == null) ? (that.deliveryMan() == null) : this.deliveryMan.equals(that.deliveryMan()))
           && ((this.customer == null) ? (that.customer() == null) : this.customer.equals(that.customer()))
           && ((this.doctor == null) ? (that.doctor() == null) : this.doctor.equals(that.doctor()))
           && ((this.clinic == null) ? (that.clinic() == null) : this.clinic.equals(that.clinic()))
           && ((this.availableDrugs == null) ? (that.availableDrugs() == null) : this.availableDrugs.equals(that.availableDrugs()))
           && ((this.notAvailableDrugs == null) ? (that.notAvailableDrugs() == null) : this.notAvailableDrugs.equals(that.notAvailableDrugs()));
    }
    return false;
  }

  /**
   * Uses the same scheme as PharmacyItem over seven fields: multiply by 1000003, then XOR in the
   * field's hash, with null adding 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (pharmacyItem == null) ? 0 : this.pharmacyItem.hashCode();
    h *= 1000003;
    h ^= (deliveryMan == null) ? 0 : this.deliveryMan.hashCode();
    h *= 1000003;
    h ^= (customer == null) ? 0 : this.customer.hashCode();
    h *= 1000003;
    h ^= (doctor == null) ? 0 : this.doctor.hashCode();
    h *= 1000003;
    h ^= (clinic == null) ? 0 : this.clinic.hashCode();
    h *= 1000003;
    h ^= (availableDrugs == null) ? 0 : this.availableDrugs.hashCode();
    h *= 1000003;
    h ^= (notAvailableDrugs == null) ? 0 : this.notAvailableDrugs.hashCode();
    return h;
  }

  /**
   * The new Builder shares the two list objects with this entry, so mutating a list after building
   * from it affects both entries.
   */
  @Override
  PharmacyListItem.Builder toBuilder() {
    return new AutoValue_PharmacyListItem.Builder(this);
  }

  /**
   * Setters return this for chaining, and any field never set stays null in the built entry.
   */
  static final class Builder extends PharmacyListItem.Builder {
    private PharmacyItem pharmacyItem;
    private DeliveryMan deliveryMan;
    private Customer customer;
    private DoctorSmall doctor;
    private ClinicSmall clinic;
    private List<OrderItem> availableDrugs;
    private List<OrderItem> notAvailableDrugs;
    Builder() {
    }
    private Builder(PharmacyListItem source) {
      this.pharmacyItem = source.pharmacyItem();
      this.deliveryMan = source.deliveryMan();
      this.customer = source.customer();
      this.doctor = source.doctor();
      this.clinic = source.clinic();
      this.availableDrugs = source.availableDrugs();
      this.notAvailableDrugs = source.notAvailableDrugs();
    }
    @Override
    public PharmacyListItem.Builder setPharmacyItem(PharmacyItem pharmacyItem) {
      this.pharmacyItem = pharmacyItem;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setDeliveryMan(DeliveryMan deliveryMan) {
      this.deliveryMan = deliveryMan;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setCustomer(Customer customer) {
      this.customer = customer;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setDoctor(DoctorSmall doctor) {
      this.doctor = doctor;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setClinic(ClinicSmall clinic) {
      this.clinic = clinic;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setAvailableDrugs(List<OrderItem> availableDrugs) {
      this.availableDrugs = availableDrugs;
      return this;
    }
    @Override
    public PharmacyListItem.Builder setNotAvailableDrugs(List<OrderItem> notAvailableDrugs) {
      this.notAvailableDrugs = notAvailableDrugs;
      return this;
    }
    /**
     * Each call creates a new entry from the current field values. The argument order must follow
     * the constructor's parameters.
     */
    @Override
    public PharmacyListItem build() {
      return new AutoValue_PharmacyListItem(
          this.pharmacyItem,
          this.deliveryMan,
          this.customer,
          this.doctor,
          this.clinic,
          this.availableDrugs,
          this.notAvailableDrugs);
    }
  }

}
