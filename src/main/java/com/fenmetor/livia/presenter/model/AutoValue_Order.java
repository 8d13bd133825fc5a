/*
 * Holds one immutable order record of 52 values (an id, a status, a date, prices as BigDecimal,
 * payment, delivery and people details, addresses, lists of items, codes and images) and supplies
 * Order with its concrete value behaviour. Instances come only from the nested builder. Its
 * chained setters collect values, build() passes them in a fixed order to the private constructor,
 * and toBuilder() seeds a new builder from an existing order so that a changed copy can be built.
 * equals, hashCode and toString all walk the same fields in the same declaration order, and each
 * of them treats null as an ordinary value. Nothing is validated anywhere, so any value can be
 * null.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Final and package-private, and its constructor is private, so the nested builder is the only way
 * to create one. Every field is final and set exactly once, so changing a value means building a
 * new instance. A new value must be added in the same position to the fields, accessors, equals,
 * hashCode, toString, constructor, builder fields, builder setter, build() and the copying builder
 * constructor. If any of these is missed, copies and comparisons silently drop the value.
 */
final class AutoValue_Order extends Order {

  /**
   * Used only if instances are serialized. Because it is fixed at zero, the stream identifier
   * stays the same when members are added or removed, so whether an old serialized order still
   * reads back depends only on the field names and types matching.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Compared first in equals and mixed in first by hashCode. A null id is allowed, and it matches
   * only when the other order's id is also null.
   */
  private final Long id;

  /**
   * Compared with the status type's own equals, and printed by toString through that type's
   * toString.
   */
  private final OrderStatusType status;

  /**
   * Stored and returned as the same Date object the builder received, with no copy in between.
   * Date is mutable, so changing that object afterwards changes what equals, hashCode and toString
   * report for this order.
   */
  private final Date date;

  private final String image;

  private final String doctorName;

  private final String hospitalName;

  /**
   * BigDecimal.equals counts scale, so a value of 10.0 on one order and 10.00 on another make the
   * two orders unequal even though the amounts match. Every BigDecimal field here behaves the same
   * way in both equals and hashCode.
   */
  private final BigDecimal totalPriceAfterDiscount;

  private final String couponcodeUsed;

  private final String couponDiscount;

  private final BigDecimal totalPrice;

  private final String paiNumber;

  private final BigDecimal convenienceFee;

  private final BigDecimal priceDeliveryByInsurance;

  private final BigDecimal configDeliveryByInsurance;

  private final BigDecimal totalDrugsPriceWithoutDelivery;

  /**
   * Compared with TransactionData's own equals. Whether two orders holding separately created but
   * identical transaction data count as equal therefore depends on that type.
   */
  private final TransactionData transactionData;

  private final BigDecimal deliveryCost;

  private final BigDecimal configDeliveryCost;

  private final BigDecimal prescriptionAmountCost;

  private final BigDecimal priceWithSysPercent;

  private final BigDecimal pharmCommission;

  private final BigDecimal pharmCommissionAfterCommission;

  private final String officePhoneNumber;

  /**
   * List equality is element by element and in order, so two orders holding the same items in a
   * different order are not equal. The list reference is kept exactly as it was passed to the
   * builder.
   */
  private final List<OrderItem> drugs;

  private final SelfCollectType selfCollect;

  private final PaySystemType paySystemType;

  private final String payTransactionStatus;

  private final String payTransactionId;

  private final Integer countPharm;

  private final Integer redCircle;

  private final Integer insuranceAllowedToShowSavings;

  /**
   * Boxed Boolean, so besides true or false it may hold null. Unboxing the accessor result into a
   * boolean throws NullPointerException when it was never set.
   */
  private final Boolean partlyWin;

  private final Boolean isDoctorOrder;

  private final DeliveryMan deliveryItem;

  private final ClinicSmall clinicSmall;

  private final DoctorSmall doctorSmall;

  private final Customer customer;

  private final ClaimFormSmall claimFormSmall;

  private final String orderDescription;

  private final Integer winnerStatus;

  private final String pdfUrl;

  private final String deepLinkUrl;

  private final String comment;

  private final String adress;

  private final String adress2;

  private final String landmark;

  private final Integer isRatingNeeded;

  /**
   * Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f do not match.
   * equals and hashCode agree on both cases.
   */
  private final Float savingPercentage;

  /**
   * Same rules as the drugs list: equality is order-sensitive and no copy is made. An empty list
   * and null are different values in equals.
   */
  private final List<ICD10Code> icd10CodeList;

  private final List<String> listImages;

  private final Integer fromHospitalPortal;

  /**
   * Last field in declaration order, so it is the last term in equals, the last value mixed into
   * hashCode and the last entry in toString.
   */
  private final ReasonsToCancelOrderType reasonToCancel;

  /**
   * Returns the stored reference unchanged, or null if the builder never set it. Every accessor in
   * this class works the same way.
   */
  @Override
  public String adress() {
    return adress;
  }

  @Override
  public String adress2() {
    return adress2;
  }

  @Override
  public ClaimFormSmall claimFormSmall() {
    return claimFormSmall;
  }

  @Override
  public ClinicSmall clinicSmall() {
    return clinicSmall;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public BigDecimal configDeliveryByInsurance() {
    return configDeliveryByInsurance;
  }

  @Override
  public BigDecimal configDeliveryCost() {
    return configDeliveryCost;
  }

  @Override
  public BigDecimal convenienceFee() {
    return convenienceFee;
  }

  /**
   * Integer rather than int, so an unset value reads as null, not 0. Check for null before
   * unboxing it into arithmetic or a comparison.
   */
  @Override
  public Integer countPharm() {
    return countPharm;
  }

  @Override
  public String couponDiscount() {
    return couponDiscount;
  }

  @Override
  public String couponcodeUsed() {
    return couponcodeUsed;
  }

  @Override
  public Customer customer() {
    return customer;
  }

  /**
   * Hands back the stored Date itself, so a caller that calls setTime on it alters this order's
   * state.
   */
  @Override
  public Date date() {
    return date;
  }

  @Override
  public String deepLinkUrl() {
    return deepLinkUrl;
  }

  @Override
  public BigDecimal deliveryCost() {
    return deliveryCost;
  }

  @Override
  public DeliveryMan deliveryItem() {
    return deliveryItem;
  }

  @Override
  public String doctorName() {
    return doctorName;
  }

  @Override
  public DoctorSmall doctorSmall() {
    return doctorSmall;
  }

  /**
   * Returns the very list this order holds, so equals and hashCode see whatever that list contains
   * at the moment they run.
   */
  @Override
  public List<OrderItem> drugs() {
    return drugs;
  }

  /**
   * Returns true at once for the same object, and false for null or for anything that is not an
   * Order. Otherwise it compares every value in declaration order, reading the other side through
   * its accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the whole field walk when both references point to the same
    // object.
    if (o == this) {
      return true;
    }
    // The test is against Order, not this class, so any Order whose accessors return matching
    // values compares equal. instanceof is false for null, so a null argument falls through to the
    // final return false.
    if (o instanceof Order) {
      Order that = (Order) o;
      // Each term is null-safe: a null field matches only a null accessor result, and otherwise
      // the field's own equals decides. The terms are joined with &&, so the first mismatch ends
      // the comparison. For example, two orders that differ only in reasonToCancel pass every
      // earlier term before failing on the last one.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
           && ((this.hospitalName == null) ? (that.hospitalName() == null) : this.hospitalName.equals(that.hospitalName()))
           && ((this.totalPriceAfterDiscount == null) ? (that.totalPriceAfterDiscount() == null) : this.totalPriceAfterDiscount.equals(that.totalPriceAfterDiscount()))
           && ((this.couponcodeUsed == null) ? (that.couponcodeUsed() == null) : this.couponcodeUsed.equals(that.couponcodeUsed()))
           && ((this.couponDiscount == null) ? (that.couponDiscount() == null) : this.couponDiscount.equals(that.couponDiscount()))
           && ((this.totalPrice == null) ? (that.totalPrice() == null) : this.totalPrice.equals(that.totalPrice()))
           && ((this.paiNumber == null) ? (that.paiNumber() == null) : this.paiNumber.equals(that.paiNumber()))
           && ((this.convenienceFee == null) ? (that.convenienceFee() == null) : this.convenienceFee.equals(that.convenienceFee()))
           && ((this.priceDeliveryByInsurance == null) ? (that.priceDeliveryByInsurance() == null) : this.priceDeliveryByInsurance.equals(that.priceDeliveryByInsurance()))
           && ((this.configDeliveryByInsurance == null) ? (that.configDeliveryByInsurance() == null) : this.configDeliveryByInsurance.equals(that.configDeliveryByInsurance()))
           && ((this.totalDrugsPriceWithoutDelivery == null) ? (that.totalDrugsPriceWithoutDelivery() == null) : this.totalDrugsPriceWithoutDelivery.equals(that.totalDrugsPriceWithoutDelivery()))
           && ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
           && ((this.deliveryCost == null) ? (that.deliveryCost() == null) : this.deliveryCost.equals(that.deliveryCost()))
           && ((this.configDeliveryCost == null) ? (that.configDeliveryCost() == null) : this.configDeliveryCost.equals(that.configDeliveryCost()))
           && ((this.prescriptionAmountCost == null) ? (that.prescriptionAmountCost() == null) : this.prescriptionAmountCost.equals(that.prescriptionAmountCost()))
           && ((this.priceWithSysPercent == null) ? (that.priceWithSysPercent() == null) : this.priceWithSysPercent.equals(that.priceWithSysPercent()))
           && ((this.pharmCommission == null) ? (that.pharmCommission() == null) : this.pharmCommission.equals(that.pharmCommission()))
           && ((this.pharmCommissionAfterCommission == null) ? (that.pharmCommissionAfterCommission() == null) : this.pharmCommissionAfterCommission.equals(that.pharmCommissionAfterCommission()))
           && ((this.officePhoneNumber == null) ? (that.officePhoneNumber() == null) : this.officePhoneNumber.equals(that.officePhoneNumber()))
           && ((this.drugs == null) ? (that.drugs() == null) : this.drugs.equals(that.drugs()))
           && ((this.selfCollect == null) ? (that.selfCollect() == null) : this.selfCollect.equals(that.selfCollect()))
           && ((this.paySystemType == null) ? (that.paySystemType() == null) : this.paySystemType.equals(that.paySystemType()))
           && ((this.payTransactionStatus == null) ? (that.payTransactionStatus() == null) : this.payTransactionStatus.equals(that.payTransactionStatus()))
           && ((this.payTransactionId == null) ? (that.payTransactionId() == null) : this.payTransactionId.equals(that.payTransactionId()))
           && ((this.countPharm == null) ? (that.countPharm() == null) : this.countPharm.equals(that.countPharm()))
           && ((this.redCircle == null) ? (that.redCircle() == null) : this.redCircle.equals(that.redCircle()))
           && ((this.insuranceAllowedToShowSavings == null) ? (that.insuranceAllowedToShowSavings() == null) : this.insuranceAllowedToShowSavings.equals(that.insuranceAllowedToShowSavings()))
           && ((this.partlyWin == null) ? (that.partlyWin() == null) : this.partlyWin.equals(that.partlyWin()))
           && ((this.isDoctorOrder == null) ? (that.isDoctorOrder() == null) : this.isDoctorOrder.equals(that.isDoctorOrder()))
           && ((this.deliveryItem == null) ? (that.deliveryItem() == null) : this.deliveryItem.equals(that.deliveryItem()))
           && ((this.clinicSmall == null) ? (that.clinicSmall() == null) : this.clinicSmall.equals(that.clinicSmall()))
           && ((this.doctorSmall == null) ? (that.doctorSmall() == null) : this.doctorSmall.equals(that.doctorSmall()))
           && ((this.customer == null) ? (that.customer() == null) : this.customer.equals(that.customer()))
           && ((this.claimFormSmall == null) ? (that.claimFormSmall() == null) : this.claimFormSmall.equals(that.claimFormSmall()))
           && ((this.orderDescription == null) ? (that.orderDescription() == null) : this.orderDescription.equals(that.orderDescription()))
           && ((this.winnerStatus == null) ? (that.winnerStatus() == null) : this.winnerStatus.equals(that.winnerStatus()))
           && ((this.pdfUrl == null) ? (that.pdfUrl() == null) : this.pdfUrl.equals(that.pdfUrl()))
           && ((this.deepLinkUrl == null) ? (that.deepLinkUrl() == null) : this.deepLinkUrl.equals(that.deepLinkUrl()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.adress == null) ? (that.adress() == null) : this.adress.equals(that.adress()))
           && ((this.adress2 == null) ? (that.adress2() == null) : this.adress2.equals(that.adress2()))
           && ((this.landmark == null) ? (that.landmark() == null) : this.landmark.equals(that.landmark()))
           && ((this.isRatingNeeded == null) ? (that.isRatingNeeded() == null) : this.isRatingNeeded.equals(that.isRatingNeeded()))
           && ((this.savingPercentage == null) ? (that.savingPercentage() == null) : this.savingPercentage.equals(that.savingPercentage()))
           && ((this.icd10CodeList == null) ? (that.icd10CodeList() == null) : this.icd10CodeList.equals(that.icd10CodeList()))
           && ((this.listImages == null) ? (that.listImages() == null) : this.listImages.equals(that.listImages()))
           && ((this.fromHospitalPortal == null) ? (that.fromHospitalPortal() == null) : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
           && ((this.reasonToCancel == null) ? (that.reasonToCancel() == null) : this.reasonToCancel.equals(that.reasonToCancel()));
    }
    // Reached only when o is not an Order, which includes the case where o is null.
    return false;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  /**
   * Mixes in every field in the same order equals compares them, so two instances of this class
   * that are equal produce the same hash.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by the odd constant 1000003 and XORs in the
    // field's hash, using 0 for null. Traced for the first field with id = 5L: 1 * 1000003 gives
    // 1000003, Long.hashCode(5) is 5, and 1000003 ^ 5 gives 1000006.
    int hash = 1;
    // Multiplying before each XOR makes a field's position matter, so swapping the values of two
    // same-typed fields usually changes the result. Int overflow wraps around as Java defines, so
    // large intermediate products are expected.
    hash *= 1000003;
    // Long.hashCode XORs the high and low 32 bits together, so a small id such as 5L contributes 5
    // unchanged.
    hash ^= (id == null) ? 0 : this.id.hashCode();
    hash *= 1000003;
    hash ^= (status == null) ? 0 : this.status.hashCode();
    hash *= 1000003;
    hash ^= (date == null) ? 0 : this.date.hashCode();
    hash *= 1000003;
    hash ^= (image == null) ? 0 : this.image.hashCode();
    hash *= 1000003;
    hash ^= (doctorName == null) ? 0 : this.doctorName.hashCode();
    hash *= 1000003;
    hash ^= (hospitalName == null) ? 0 : this.hospitalName.hashCode();
    hash *= 1000003;
    hash ^= (totalPriceAfterDiscount == null) ? 0 : this.totalPriceAfterDiscount.hashCode();
    hash *= 1000003;
    hash ^= (couponcodeUsed == null) ? 0 : this.couponcodeUsed.hashCode();
    hash *= 1000003;
    hash ^= (couponDiscount == null) ? 0 : this.couponDiscount.hashCode();
    hash *= 1000003;
    hash ^= (totalPrice == null) ? 0 : this.totalPrice.hashCode();
    hash *= 1000003;
    hash ^= (paiNumber == null) ? 0 : this.paiNumber.hashCode();
    hash *= 1000003;
    hash ^= (convenienceFee == null) ? 0 : this.convenienceFee.hashCode();
    hash *= 1000003;
    hash ^= (priceDeliveryByInsurance == null) ? 0 : this.priceDeliveryByInsurance.hashCode();
    hash *= 1000003;
    hash ^= (configDeliveryByInsurance == null) ? 0 : this.configDeliveryByInsurance.hashCode();
    hash *= 1000003;
    hash ^= (totalDrugsPriceWithoutDelivery == null) ? 0 : this.totalDrugsPriceWithoutDelivery.hashCode();
    hash *= 1000003;
    hash ^= (transactionData == null) ? 0 : this.transactionData.hashCode();
    hash *= 1000003;
    hash ^= (deliveryCost == null) ? 0 : this.deliveryCost.hashCode();
    hash *= 1000003;
    hash ^= (configDeliveryCost == null) ? 0 : this.configDeliveryCost.hashCode();
    hash *= 1000003;
    hash ^= (prescriptionAmountCost == null) ? 0 : this.prescriptionAmountCost.hashCode();
    hash *= 1000003;
    hash ^= (priceWithSysPercent == null) ? 0 : this.priceWithSysPercent.hashCode();
    hash *= 1000003;
    hash ^= (pharmCommission == null) ? 0 : this.pharmCommission.hashCode();
    hash *= 1000003;
    hash ^= (pharmCommissionAfterCommission == null) ? 0 : this.pharmCommissionAfterCommission.hashCode();
    hash *= 1000003;
    hash ^= (officePhoneNumber == null) ? 0 : this.officePhoneNumber.hashCode();
    hash *= 1000003;
    hash ^= (drugs == null) ? 0 : this.drugs.hashCode();
    hash *= 1000003;
    hash ^= (selfCollect == null) ? 0 : this.selfCollect.hashCode();
    hash *= 1000003;
    hash ^= (paySystemType == null) ? 0 : this.paySystemType.hashCode();
    hash *= 1000003;
    hash ^= (payTransactionStatus == null) ? 0 : this.payTransactionStatus.hashCode();
    hash *= 1000003;
    hash ^= (payTransactionId == null) ? 0 : this.payTransactionId.hashCode();
    hash *= 1000003;
    hash ^= (countPharm == null) ? 0 : this.countPharm.hashCode();
    hash *= 1000003;
    hash ^= (redCircle == null) ? 0 : this.redCircle.hashCode();
    hash *= 1000003;
    hash ^= (insuranceAllowedToShowSavings == null) ? 0 : this.insuranceAllowedToShowSavings.hashCode();
    hash *= 1000003;
    hash ^= (partlyWin == null) ? 0 : this.partlyWin.hashCode();
    hash *= 1000003;
    hash ^= (isDoctorOrder == null) ? 0 : this.isDoctorOrder.hashCode();
    hash *= 1000003;
    hash ^= (deliveryItem == null) ? 0 : this.deliveryItem.hashCode();
    hash *= 1000003;
    hash ^= (clinicSmall == null) ? 0 : this.clinicSmall.hashCode();
    hash *= 1000003;
    hash ^= (doctorSmall == null) ? 0 : this.doctorSmall.hashCode();
    hash *= 1000003;
    hash ^= (customer == null) ? 0 : this.customer.hashCode();
    hash *= 1000003;
    hash ^= (claimFormSmall == null) ? 0 : this.claimFormSmall.hashCode();
    hash *= 1000003;
    hash ^= (orderDescription == null) ? 0 : this.orderDescription.hashCode();
    hash *= 1000003;
    hash ^= (winnerStatus == null) ? 0 : this.winnerStatus.hashCode();
    hash *= 1000003;
    hash ^= (pdfUrl == null) ? 0 : this.pdfUrl.hashCode();
    hash *= 1000003;
    hash ^= (deepLinkUrl == null) ? 0 : this.deepLinkUrl.hashCode();
    hash *= 1000003;
    hash ^= (comment == null) ? 0 : this.comment.hashCode();
    hash *= 1000003;
    hash ^= (adress == null) ? 0 : this.adress.hashCode();
    hash *= 1000003;
    hash ^= (adress2 == null) ? 0 : this.adress2.hashCode();
    hash *= 1000003;
    hash ^= (landmark == null) ? 0 : this.landmark.hashCode();
    hash *= 1000003;
    hash ^= (isRatingNeeded == null) ? 0 : this.isRatingNeeded.hashCode();
    hash *= 1000003;
    hash ^= (savingPercentage == null) ? 0 : this.savingPercentage.hashCode();
    hash *= 1000003;
    hash ^= (icd10CodeList == null) ? 0 : this.icd10CodeList.hashCode();
    hash *= 1000003;
    hash ^= (listImages == null) ? 0 : this.listImages.hashCode();
    hash *= 1000003;
    hash ^= (fromHospitalPortal == null) ? 0 : this.fromHospitalPortal.hashCode();
    hash *= 1000003;
    // A field mixed in here must also be compared in equals. Otherwise two orders that equals
    // calls equal could get different hashes and go missing in hash-based sets and maps.
    hash ^= (reasonToCancel == null) ? 0 : this.reasonToCancel.hashCode();
    return hash;
  }

  @Override
  public String hospitalName() {
    return hospitalName;
  }

  @Override
  public List<ICD10Code> icd10CodeList() {
    return icd10CodeList;
  }

  /**
   * Null when the builder never called setId.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public Integer insuranceAllowedToShowSavings() {
    return insuranceAllowedToShowSavings;
  }

  /**
   * Like partlyWin, a boxed Boolean that is null when never set. Testing it directly in an if
   * condition unboxes it and throws NullPointerException in that case.
   */
  @Override
  public Boolean isDoctorOrder() {
    return isDoctorOrder;
  }

  /**
   * Integer rather than int, so an unset value is null, not 0. Compare it with equals, or check
   * for null before unboxing it.
   */
  @Override
  public Integer isRatingNeeded() {
    return isRatingNeeded;
  }

  @Override
  public String landmark() {
    return landmark;
  }

  /**
   * Returns the same list object the builder received; nothing in this class copies or wraps it.
   */
  @Override
  public List<String> listImages() {
    return listImages;
  }

  @Override
  public String officePhoneNumber() {
    return officePhoneNumber;
  }

  @Override
  public String orderDescription() {
    return orderDescription;
  }

  @Override
  public String paiNumber() {
    return paiNumber;
  }

  @Override
  public Boolean partlyWin() {
    return partlyWin;
  }

  @Override
  public PaySystemType paySystemType() {
    return paySystemType;
  }

  @Override
  public String payTransactionId() {
    return payTransactionId;
  }

  @Override
  public String payTransactionStatus() {
    return payTransactionStatus;
  }

  @Override
  public String pdfUrl() {
    return pdfUrl;
  }

  @Override
  public BigDecimal pharmCommission() {
    return pharmCommission;
  }

  @Override
  public BigDecimal pharmCommissionAfterCommission() {
    return pharmCommissionAfterCommission;
  }

  @Override
  public BigDecimal prescriptionAmountCost() {
    return prescriptionAmountCost;
  }

  @Override
  public BigDecimal priceDeliveryByInsurance() {
    return priceDeliveryByInsurance;
  }

  @Override
  public BigDecimal priceWithSysPercent() {
    return priceWithSysPercent;
  }

  @Override
  public ReasonsToCancelOrderType reasonToCancel() {
    return reasonToCancel;
  }

  @Override
  public Integer redCircle() {
    return redCircle;
  }

  /**
   * Boxed Float, so it is null when unset and NaN when set to NaN. See the field for how equals
   * treats those values.
   */
  @Override
  public Float savingPercentage() {
    return savingPercentage;
  }

  @Override
  public SelfCollectType selfCollect() {
    return selfCollect;
  }

  @Override
  public OrderStatusType status() {
    return status;
  }

  /**
   * Passes this order to the private copying builder constructor, so the returned builder starts
   * as an exact copy. Setting values on it and calling build() yields a new order, and this order
   * keeps its final fields untouched. Lists, dates and other objects are shared by reference
   * between the two orders, not copied.
   */
  @Override
  Order.Builder toBuilder() {
    return new AutoValue_Order.AutoValueBuilder(this);
  }

  /**
   * Lists every field as name=value in declaration order inside Order{...}. String concatenation
   * prints null as the word null, and nested objects and lists use their own toString. For an
   * order built with only setId(7L), the text begins Order{id=7, status=null, date=null and
   * continues with null for every other field.
   */
  @Override
  public String toString() {
    return "Order{"
      + "id=" + id
      + ", status=" + status
      + ", date=" + date
      + ", image=" + image
      + ", doctorName=" + doctorName
      + ", hospitalName=" + hospitalName
      + ", totalPriceAfterDiscount=" + totalPriceAfterDiscount
      + ", couponcodeUsed=" + couponcodeUsed
      + ", couponDiscount=" + couponDiscount
      + ", totalPrice=" + totalPrice
      + ", paiNumber=" + paiNumber
      + ", convenienceFee=" + convenienceFee
      + ", priceDeliveryByInsurance=" + priceDeliveryByInsurance
      + ", configDeliveryByInsurance=" + configDeliveryByInsurance
      + ", totalDrugsPriceWithoutDelivery=" + totalDrugsPriceWithoutDelivery
      + ", transactionData=" + transactionData
      + ", deliveryCost=" + deliveryCost
      + ", configDeliveryCost=" + configDeliveryCost
      + ", prescriptionAmountCost=" + prescriptionAmountCost
      + ", priceWithSysPercent=" + priceWithSysPercent
      + ", pharmCommission=" + pharmCommission
      + ", pharmCommissionAfterCommission=" + pharmCommissionAfterCommission
      + ", officePhoneNumber=" + officePhoneNumber
      + ", drugs=" + drugs
      + ", selfCollect=" + selfCollect
      + ", paySystemType=" + paySystemType
      + ", payTransactionStatus=" + payTransactionStatus
      + ", payTransactionId=" + payTransactionId
      + ", countPharm=" + countPharm
      + ", redCircle=" + redCircle
      + ", insuranceAllowedToShowSavings=" + insuranceAllowedToShowSavings
      + ", partlyWin=" + partlyWin
      + ", isDoctorOrder=" + isDoctorOrder
      + ", deliveryItem=" + deliveryItem
      + ", clinicSmall=" + clinicSmall
      + ", doctorSmall=" + doctorSmall
      + ", customer=" + customer
      + ", claimFormSmall=" + claimFormSmall
      + ", orderDescription=" + orderDescription
      + ", winnerStatus=" + winnerStatus
      + ", pdfUrl=" + pdfUrl
      + ", deepLinkUrl=" + deepLinkUrl
      + ", comment=" + comment
      + ", adress=" + adress
      + ", adress2=" + adress2
      + ", landmark=" + landmark
      + ", isRatingNeeded=" + isRatingNeeded
      + ", savingPercentage=" + savingPercentage
      + ", icd10CodeList=" + icd10CodeList
      + ", listImages=" + listImages
      + ", fromHospitalPortal=" + fromHospitalPortal
      + ", reasonToCancel=" + reasonToCancel
      + "}";
  }

  @Override
  public BigDecimal totalDrugsPriceWithoutDelivery() {
    return totalDrugsPriceWithoutDelivery;
  }

  @Override
  public BigDecimal totalPrice() {
    return totalPrice;
  }

  @Override
  public BigDecimal totalPriceAfterDiscount() {
    return totalPriceAfterDiscount;
  }

  @Override
  public TransactionData transactionData() {
    return transactionData;
  }

  @Override
  public Integer winnerStatus() {
    return winnerStatus;
  }

  /**
   * Private, so build() is its only caller. It copies each argument straight into the matching
   * final field without any checks, so nulls and empty lists pass through unchanged.
   */
  private AutoValue_Order(
      Long id,
      OrderStatusType status,
      Date date,
      String image,
      String doctorName,
      String hospitalName,
      BigDecimal totalPriceAfterDiscount,
      String couponcodeUsed,
      String couponDiscount,
      BigDecimal totalPrice,
      String paiNumber,
      BigDecimal convenienceFee,
      BigDecimal priceDeliveryByInsurance,
      BigDecimal configDeliveryByInsurance,
      BigDecimal totalDrugsPriceWithoutDelivery,
      TransactionData transactionData,
      BigDecimal deliveryCost,
      BigDecimal configDeliveryCost,
      BigDecimal prescriptionAmountCost,
      BigDecimal priceWithSysPercent,
      BigDecimal pharmCommission,
      BigDecimal pharmCommissionAfterCommission,
      String officePhoneNumber,
      List<OrderItem> drugs,
      SelfCollectType selfCollect,
      PaySystemType paySystemType,
      String payTransactionStatus,
      String payTransactionId,
      Integer countPharm,
      Integer redCircle,
      Integer insuranceAllowedToShowSavings,
      Boolean partlyWin,
      Boolean isDoctorOrder,
      DeliveryMan deliveryItem,
      ClinicSmall clinicSmall,
      DoctorSmall doctorSmall,
      Customer customer,
      ClaimFormSmall claimFormSmall,
      String orderDescription,
      Integer winnerStatus,
      String pdfUrl,
      String deepLinkUrl,
      String comment,
      String adress,
      String adress2,
      String landmark,
      Integer isRatingNeeded,
      Float savingPercentage,
      List<ICD10Code> icd10CodeList,
      List<String> listImages,
      Integer fromHospitalPortal,
      ReasonsToCancelOrderType reasonToCancel) {
    this.id = id;
    this.status = status;
    this.date = date;
    this.image = image;
    this.doctorName = doctorName;
    this.hospitalName = hospitalName;
    this.totalPriceAfterDiscount = totalPriceAfterDiscount;
    this.couponcodeUsed = couponcodeUsed;
    this.couponDiscount = couponDiscount;
    this.totalPrice = totalPrice;
    this.paiNumber = paiNumber;
    this.convenienceFee = convenienceFee;
    this.priceDeliveryByInsurance = priceDeliveryByInsurance;
    this.configDeliveryByInsurance = configDeliveryByInsurance;
    this.totalDrugsPriceWithoutDelivery = totalDrugsPriceWithoutDelivery;
    this.transactionData = transactionData;
    this.deliveryCost = deliveryCost;
    this.configDeliveryCost = configDeliveryCost;
    this.prescriptionAmountCost = prescriptionAmountCost;
    this.priceWithSysPercent = priceWithSysPercent;
    this.pharmCommission = pharmCommission;
    this.pharmCommissionAfterCommission = pharmCommissionAfterCommission;
    this.officePhoneNumber = officePhoneNumber;
    this.drugs = drugs;
    this.selfCollect = selfCollect;
    this.paySystemType = paySystemType;
    this.payTransactionStatus = payTransactionStatus;
    this.payTransactionId = payTransactionId;
    this.countPharm = countPharm;
    this.redCircle = redCircle;
    this.insuranceAllowedToShowSavings = insuranceAllowedToShowSavings;
    this.partlyWin = partlyWin;
    this.isDoctorOrder = isDoctorOrder;
    this.deliveryItem = deliveryItem;
    this.clinicSmall = clinicSmall;
    this.doctorSmall = doctorSmall;
    this.customer = customer;
    this.claimFormSmall = claimFormSmall;
    this.orderDescription = orderDescription;
    this.winnerStatus = winnerStatus;
    this.pdfUrl = pdfUrl;
    this.deepLinkUrl = deepLinkUrl;
    this.comment = comment;
    this.adress = adress;
    this.adress2 = adress2;
    this.landmark = landmark;
    this.isRatingNeeded = isRatingNeeded;
    this.savingPercentage = savingPercentage;
    this.icd10CodeList = icd10CodeList;
    this.listImages = listImages;
    this.fromHospitalPortal = fromHospitalPortal;
    this.reasonToCancel = reasonToCancel;
  }

  /**
   * Mutable collector for the values of one order. Each field starts null, each setter overwrites
   * one field and returns this for chaining, and build() turns the current values into a new
   * immutable order. Nothing checks that a value was set, so an order built after only a few
   * setters carries null for everything else.
   */
  static final class AutoValueBuilder extends Order.Builder {
    /**
     * The builder's fields mirror the order's fields one for one and in the same order. They are
     * not final because the setters overwrite them.
     */
    private Long id;
    private OrderStatusType status;
    private Date date;
    private String image;
    private String doctorName;
    private String hospitalName;
    private BigDecimal totalPriceAfterDiscount;
    private String couponcodeUsed;
    private String couponDiscount;
    private BigDecimal totalPrice;
    private String paiNumber;
    private BigDecimal convenienceFee;
    private BigDecimal priceDeliveryByInsurance;
    private BigDecimal configDeliveryByInsurance;
    private BigDecimal totalDrugsPriceWithoutDelivery;
    private TransactionData transactionData;
    private BigDecimal deliveryCost;
    private BigDecimal configDeliveryCost;
    private BigDecimal prescriptionAmountCost;
    private BigDecimal priceWithSysPercent;
    private BigDecimal pharmCommission;
    private BigDecimal pharmCommissionAfterCommission;
    private String officePhoneNumber;
    private List<OrderItem> drugs;
    private SelfCollectType selfCollect;
    private PaySystemType paySystemType;
    private String payTransactionStatus;
    private String payTransactionId;
    private Integer countPharm;
    private Integer redCircle;
    private Integer insuranceAllowedToShowSavings;
    private Boolean partlyWin;
    private Boolean isDoctorOrder;
    private DeliveryMan deliveryItem;
    private ClinicSmall clinicSmall;
    private DoctorSmall doctorSmall;
    private Customer customer;
    private ClaimFormSmall claimFormSmall;
    private String orderDescription;
    private Integer winnerStatus;
    private String pdfUrl;
    private String deepLinkUrl;
    private String comment;
    private String adress;
    private String adress2;
    private String landmark;
    private Integer isRatingNeeded;
    private Float savingPercentage;
    private List<ICD10Code> icd10CodeList;
    private List<String> listImages;
    private Integer fromHospitalPortal;
    private ReasonsToCancelOrderType reasonToCancel;

    /**
     * Overwrites any earlier value, including one copied in by toBuilder(). Passing null is
     * accepted and clears the value.
     */
    @Override
    public Order.Builder setIsDoctorOrder(Boolean isDoctorOrder) {
      this.isDoctorOrder = isDoctorOrder;
      return this;
    }

    @Override
    public Order.Builder setCountPharm(Integer countPharm) {
      this.countPharm = countPharm;
      return this;
    }

    @Override
    public Order.Builder setComment(String comment) {
      this.comment = comment;
      return this;
    }

    /**
     * Stores the list reference itself, so the order built later holds the same list the caller
     * passed in.
     */
    @Override
    public Order.Builder setListImages(List<String> listImages) {
      this.listImages = listImages;
      return this;
    }

    @Override
    public Order.Builder setCouponDiscount(String couponDiscount) {
      this.couponDiscount = couponDiscount;
      return this;
    }

    @Override
    public Order.Builder setCouponcodeUsed(String couponcodeUsed) {
      this.couponcodeUsed = couponcodeUsed;
      return this;
    }

    @Override
    public Order.Builder setDeepLinkUrl(String deepLinkUrl) {
      this.deepLinkUrl = deepLinkUrl;
      return this;
    }

    @Override
    public Order.Builder setPartlyWin(Boolean partlyWin) {
      this.partlyWin = partlyWin;
      return this;
    }

    /**
     * Like every setter, it returns the builder itself, so calls can be chained and finished with
     * build().
     */
    @Override
    public Order.Builder setPaySystemType(PaySystemType paySystemType) {
      this.paySystemType = paySystemType;
      return this;
    }

    @Override
    public Order.Builder setPayTransactionId(String payTransactionId) {
      this.payTransactionId = payTransactionId;
      return this;
    }

    @Override
    public Order.Builder setPayTransactionStatus(String payTransactionStatus) {
      this.payTransactionStatus = payTransactionStatus;
      return this;
    }

    @Override
    public Order.Builder setPdfUrl(String pdfUrl) {
      this.pdfUrl = pdfUrl;
      return this;
    }

    @Override
    public Order.Builder setConfigDeliveryByInsurance(BigDecimal configDeliveryByInsurance) {
      this.configDeliveryByInsurance = configDeliveryByInsurance;
      return this;
    }

    @Override
    public Order.Builder setConfigDeliveryCost(BigDecimal configDeliveryCost) {
      this.configDeliveryCost = configDeliveryCost;
      return this;
    }

    @Override
    public Order.Builder setConvenienceFee(BigDecimal convenienceFee) {
      this.convenienceFee = convenienceFee;
      return this;
    }

    @Override
    public Order.Builder setDeliveryCost(BigDecimal deliveryCost) {
      this.deliveryCost = deliveryCost;
      return this;
    }

    @Override
    public Order.Builder setPharmCommission(BigDecimal pharmCommission) {
      this.pharmCommission = pharmCommission;
      return this;
    }

    @Override
    public Order.Builder setReasonToCancel(ReasonsToCancelOrderType reasonToCancel) {
      this.reasonToCancel = reasonToCancel;
      return this;
    }

    @Override
    public Order.Builder setRedCircle(Integer redCircle) {
      this.redCircle = redCircle;
      return this;
    }

    /**
     * Accepts any Float, including null and NaN; no range is enforced here.
     */
    @Override
    public Order.Builder setSavingPercentage(Float savingPercentage) {
      this.savingPercentage = savingPercentage;
      return this;
    }

    @Override
    public Order.Builder setSelfCollect(SelfCollectType selfCollect) {
      this.selfCollect = selfCollect;
      return this;
    }

    /**
     * Setters can be called in any order and any number of times before build(). Only the last
     * value set for each field is used.
     */
    @Override
    public Order.Builder setStatus(OrderStatusType status) {
      this.status = status;
      return this;
    }

    @Override
    public Order.Builder setPharmCommissionAfterCommission(BigDecimal pharmCommissionAfterCommission) {
      this.pharmCommissionAfterCommission = pharmCommissionAfterCommission;
      return this;
    }

    @Override
    public Order.Builder setPrescriptionAmountCost(BigDecimal prescriptionAmountCost) {
      this.prescriptionAmountCost = prescriptionAmountCost;
      return this;
    }

    @Override
    public Order.Builder setPriceDeliveryByInsurance(BigDecimal priceDeliveryByInsurance) {
      this.priceDeliveryByInsurance = priceDeliveryByInsurance;
      return this;
    }

    @Override
    public Order.Builder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }

    @Override
    public Order.Builder setImage(String image) {
      this.image = image;
      return this;
    }

    @Override
    public Order.Builder setWinnerStatus(Integer winnerStatus) {
      this.winnerStatus = winnerStatus;
      return this;
    }

    @Override
    public Order.Builder setPaiNumber(String paiNumber) {
      this.paiNumber = paiNumber;
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new order from the builder's current
     * values, and the builder stays usable afterwards. Setting one more value and building again
     * gives a second order that shares every unchanged reference with the first.
     */
    @Override
    public Order build() {
      // The arguments must line up position by position with the constructor's parameters. The
      // compiler catches a mismatch only when the types differ, and neighbouring values such as
      // the several BigDecimal prices or the String fields share a type, so a swap would still
      // compile.
      return new AutoValue_Order(
          this.id,
          this.status,
          this.date,
          this.image,
          this.doctorName,
          this.hospitalName,
          this.totalPriceAfterDiscount,
          this.couponcodeUsed,
          this.couponDiscount,
          this.totalPrice,
          this.paiNumber,
          this.convenienceFee,
          this.priceDeliveryByInsurance,
          this.configDeliveryByInsurance,
          this.totalDrugsPriceWithoutDelivery,
          this.transactionData,
          this.deliveryCost,
          this.configDeliveryCost,
          this.prescriptionAmountCost,
          this.priceWithSysPercent,
          this.pharmCommission,
          this.pharmCommissionAfterCommission,
          this.officePhoneNumber,
          this.drugs,
          this.selfCollect,
          this.paySystemType,
          this.payTransactionStatus,
          this.payTransactionId,
          this.countPharm,
          this.redCircle,
          this.insuranceAllowedToShowSavings,
          this.partlyWin,
          this.isDoctorOrder,
          this.deliveryItem,
          this.clinicSmall,
          this.doctorSmall,
          this.customer,
          this.claimFormSmall,
          this.orderDescription,
          this.winnerStatus,
          this.pdfUrl,
          this.deepLinkUrl,
          this.comment,
          this.adress,
          this.adress2,
          this.landmark,
          this.isRatingNeeded,
          this.savingPercentage,
          this.icd10CodeList,
          this.listImages,
          this.fromHospitalPortal,
          this.reasonToCancel);
    }

    @Override
    public Order.Builder setClaimFormSmall(ClaimFormSmall claimFormSmall) {
      this.claimFormSmall = claimFormSmall;
      return this;
    }

    @Override
    public Order.Builder setClinicSmall(ClinicSmall clinicSmall) {
      this.clinicSmall = clinicSmall;
      return this;
    }

    @Override
    public Order.Builder setAdress(String adress) {
      this.adress = adress;
      return this;
    }

    @Override
    public Order.Builder setPriceWithSysPercent(BigDecimal priceWithSysPercent) {
      this.priceWithSysPercent = priceWithSysPercent;
      return this;
    }

    @Override
    public Order.Builder setTotalDrugsPriceWithoutDelivery(BigDecimal totalDrugsPriceWithoutDelivery) {
      this.totalDrugsPriceWithoutDelivery = totalDrugsPriceWithoutDelivery;
      return this;
    }

    @Override
    public Order.Builder setTotalPrice(BigDecimal totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }

    @Override
    public Order.Builder setInsuranceAllowedToShowSavings(Integer insuranceAllowedToShowSavings) {
      this.insuranceAllowedToShowSavings = insuranceAllowedToShowSavings;
      return this;
    }

    @Override
    public Order.Builder setAdress2(String adress2) {
      this.adress2 = adress2;
      return this;
    }

    @Override
    public Order.Builder setDoctorName(String doctorName) {
      this.doctorName = doctorName;
      return this;
    }

    @Override
    public Order.Builder setCustomer(Customer customer) {
      this.customer = customer;
      return this;
    }

    @Override
    public Order.Builder setDate(Date date) {
      this.date = date;
      return this;
    }

    @Override
    public Order.Builder setOfficePhoneNumber(String officePhoneNumber) {
      this.officePhoneNumber = officePhoneNumber;
      return this;
    }

    @Override
    public Order.Builder setTotalPriceAfterDiscount(BigDecimal totalPriceAfterDiscount) {
      this.totalPriceAfterDiscount = totalPriceAfterDiscount;
      return this;
    }

    @Override
    public Order.Builder setDeliveryItem(DeliveryMan deliveryItem) {
      this.deliveryItem = deliveryItem;
      return this;
    }

    @Override
    public Order.Builder setOrderDescription(String orderDescription) {
      this.orderDescription = orderDescription;
      return this;
    }

    @Override
    public Order.Builder setDoctorSmall(DoctorSmall doctorSmall) {
      this.doctorSmall = doctorSmall;
      return this;
    }

    /**
     * An empty list and null are both stored as given. equals later treats them as different,
     * because a null field matches only a null value.
     */
    @Override
    public Order.Builder setDrugs(List<OrderItem> drugs) {
      this.drugs = drugs;
      return this;
    }

    @Override
    public Order.Builder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }

    @Override
    public Order.Builder setHospitalName(String hospitalName) {
      this.hospitalName = hospitalName;
      return this;
    }

    @Override
    public Order.Builder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
      this.icd10CodeList = icd10CodeList;
      return this;
    }

    /**
     * A null id is accepted like any other value; nothing here requires an id before build().
     */
    @Override
    public Order.Builder setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public Order.Builder setLandmark(String landmark) {
      this.landmark = landmark;
      return this;
    }

    @Override
    public Order.Builder setIsRatingNeeded(Integer isRatingNeeded) {
      this.isRatingNeeded = isRatingNeeded;
      return this;
    }

    /**
     * Starts with every field null. It is package-private, so code in this package can create a
     * blank builder and fill it through the setters.
     */
    AutoValueBuilder() {
    }

    /**
     * Reads each value through the Order accessors rather than the fields, so any Order can serve
     * as the source; toBuilder() passes this. Only references are copied, so the new builder and
     * the source share lists, dates and nested objects.
     */
    private AutoValueBuilder(Order source) {
      this.id = source.id();
      this.status = source.status();
      this.date = source.date();
      this.image = source.image();
      this.doctorName = source.doctorName();
      this.hospitalName = source.hospitalName();
      this.totalPriceAfterDiscount = source.totalPriceAfterDiscount();
      this.couponcodeUsed = source.couponcodeUsed();
      this.couponDiscount = source.couponDiscount();
      this.totalPrice = source.totalPrice();
      this.paiNumber = source.paiNumber();
      this.convenienceFee = source.convenienceFee();
      this.priceDeliveryByInsurance = source.priceDeliveryByInsurance();
      this.configDeliveryByInsurance = source.configDeliveryByInsurance();
      this.totalDrugsPriceWithoutDelivery = source.totalDrugsPriceWithoutDelivery();
      this.transactionData = source.transactionData();
      this.deliveryCost = source.deliveryCost();
      this.configDeliveryCost = source.configDeliveryCost();
      this.prescriptionAmountCost = source.prescriptionAmountCost();
      this.priceWithSysPercent = source.priceWithSysPercent();
      this.pharmCommission = source.pharmCommission();
      this.pharmCommissionAfterCommission = source.pharmCommissionAfterCommission();
      this.officePhoneNumber = source.officePhoneNumber();
      this.drugs = source.drugs();
      this.selfCollect = source.selfCollect();
      this.paySystemType = source.paySystemType();
      this.payTransactionStatus = source.payTransactionStatus();
      this.payTransactionId = source.payTransactionId();
      this.countPharm = source.countPharm();
      this.redCircle = source.redCircle();
      this.insuranceAllowedToShowSavings = source.insuranceAllowedToShowSavings();
      this.partlyWin = source.partlyWin();
      this.isDoctorOrder = source.isDoctorOrder();
      this.deliveryItem = source.deliveryItem();
      this.clinicSmall = source.clinicSmall();
      this.doctorSmall = source.doctorSmall();
      this.customer = source.customer();
      this.claimFormSmall = source.claimFormSmall();
      this.orderDescription = source.orderDescription();
      this.winnerStatus = source.winnerStatus();
      this.pdfUrl = source.pdfUrl();
      this.deepLinkUrl = source.deepLinkUrl();
      this.comment = source.comment();
      this.adress = source.adress();
      this.adress2 = source.adress2();
      this.landmark = source.landmark();
      this.isRatingNeeded = source.isRatingNeeded();
      this.savingPercentage = source.savingPercentage();
      this.icd10CodeList = source.icd10CodeList();
      this.listImages = source.listImages();
      this.fromHospitalPortal = source.fromHospitalPortal();
      // Last value copied. A field left out of this list would come back null in every toBuilder()
      // copy and would be lost when that copy is built.
      this.reasonToCancel = source.reasonToCancel();
    }
  }

}
