/*
 * Holds one claim summary as an immutable set of 36 nullable properties and gives it value
 * semantics: accessors, toString, equals and hashCode each cover every property. Instances are
 * made only through the nested Builder, whose build() passes its current field values to the
 * private constructor; toBuilder() goes the other way and seeds a new Builder from an existing
 * instance so a changed copy can be made. equals and hashCode visit the properties in the same
 * order, so equal instances give the same hash as long as each property's own equals and hashCode
 * agree. Nothing is checked or copied on the way in, so the objects passed in, such as the list
 * and the dates, stay shared with whoever supplied them.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;

import java.util.Date;
import java.util.List;

/**
 * The class is final and package-private and its constructor is private, so in this file new
 * instances come only from Builder.build().
 */
final class AutoValue_ClaimFormSmall extends ClaimFormSmall {

  /**
   * Declared explicitly so that Java serialization, if this type is serialized, uses this fixed
   * value instead of one computed from the class shape, which would change whenever a field is
   * added.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These declarations list eventId before id, but the constructor, toString, equals, hashCode and
   * the builder all put id first. When adding a property, follow the constructor's order, not this
   * one.
   */
  private final Long eventId;

  private final Long id;

  private final String appealStatus;

  private final String appealStatusColor;

  private final String assessmentId;

  private final ClaimStatus claimStatus;

  /**
   * java.util.Date is mutable and is stored as the reference handed in. Changing that Date later
   * also changes what claimDate() returns, and so changes equals and hashCode.
   */
  private final Date claimDate;

  private final ClinicSmall clinicSmall;

  private final CustomerInsurance customerInsurance;

  private final Date dateWasFirstDiagnosis;

  private final String declinedReason;

  private final String declinedText;

  private final DoctorSmall doctorSmall;

  private final Documents documents;

  /**
   * The list reference from the builder is kept as is. Adding to or removing from that list
   * afterwards changes this instance's equals and hashCode, which matters if it sits in a HashSet
   * or is a HashMap key.
   */
  private final List<ICD10Code> icd10CodeList;

  private final String insurancePaymentStatus;

  private final String invoiceCurrency;

  /**
   * Boxed Boolean, so it has three states: true, false and null. The null case needs handling
   * before unboxing, or it throws a NullPointerException. The builder sets it through setDentist,
   * not setIsDentist.
   */
  private final Boolean isDentist;

  /**
   * Stored as a nullable Integer rather than a Boolean, unlike isDentist. Its builder setter is
   * setOnline.
   */
  private final Integer isOnline;

  private final Boolean isOpenedFromOrder;

  private final Boolean isPatientOrderClaim;

  private final DependentsDTO myBeneficiary;

  private final String natureOfGivenRecommendation;

  private final Integer noChargeConsultation;

  private final Customer patient;

  private final String paymentStatus;

  private final String paymentStatusColor;

  /**
   * The builder has no setter for this property. It only receives a value when the builder is made
   * by toBuilder() from an instance that already has one; otherwise it is null.
   */
  private final PaymentsDataDTO paymentsDataDTO;

  private final Integer showAppealButton;

  private final String showInfoIcon;

  private final Integer showLabAddButton;

  private final String showPdf;

  private final String totalAmount;

  private final TransactionData transactionData;

  private final String invoiceReference;

  private final String assessmentStatus;

  /**
   * Parameters are taken positionally, and many of them share the type String, Integer or Boolean.
   * Swapping two of them in a call still compiles but silently moves data into the wrong property,
   * so the argument list in Builder.build() must match this order exactly.
   */
  private AutoValue_ClaimFormSmall(
      Long id,
      Long eventId,
      TransactionData transactionData,
      PaymentsDataDTO paymentsDataDTO,
      String showPdf,
      String paymentStatusColor,
      String appealStatusColor,
      DependentsDTO myBeneficiary,
      Integer isOnline,
      Integer showAppealButton,
      Boolean isDentist,
      ClaimStatus claimStatus,
      Integer showLabAddButton,
      Date claimDate,
      Date dateWasFirstDiagnosis,
      Customer patient,
      ClinicSmall clinicSmall,
      DoctorSmall doctorSmall,
      List<ICD10Code> icd10CodeList,
      CustomerInsurance customerInsurance,
      String natureOfGivenRecommendation,
      String totalAmount,
      String invoiceCurrency,
      String insurancePaymentStatus,
      String declinedText,
      String appealStatus,
      String invoiceReference,
      String assessmentId,
      String declinedReason,
      String paymentStatus,
      Integer noChargeConsultation,
      String showInfoIcon,
      Boolean isOpenedFromOrder,
      Boolean isPatientOrderClaim,
      String assessmentStatus,
      Documents documents) {
    // Each argument is assigned directly, with no null check, no default and no defensive copy.
    // Any property may therefore be null, and mutable arguments stay shared with the caller.
    this.id = id;
    this.eventId = eventId;
    this.transactionData = transactionData;
    this.paymentsDataDTO = paymentsDataDTO;
    this.showPdf = showPdf;
    this.paymentStatusColor = paymentStatusColor;
    this.appealStatusColor = appealStatusColor;
    this.myBeneficiary = myBeneficiary;
    this.isOnline = isOnline;
    this.showAppealButton = showAppealButton;
    this.isDentist = isDentist;
    this.claimStatus = claimStatus;
    this.showLabAddButton = showLabAddButton;
    this.claimDate = claimDate;
    this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
    this.patient = patient;
    this.clinicSmall = clinicSmall;
    this.doctorSmall = doctorSmall;
    this.icd10CodeList = icd10CodeList;
    this.customerInsurance = customerInsurance;
    this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    this.totalAmount = totalAmount;
    this.invoiceCurrency = invoiceCurrency;
    this.insurancePaymentStatus = insurancePaymentStatus;
    this.declinedText = declinedText;
    this.appealStatus = appealStatus;
    this.invoiceReference = invoiceReference;
    this.assessmentId = assessmentId;
    this.declinedReason = declinedReason;
    this.paymentStatus = paymentStatus;
    this.noChargeConsultation = noChargeConsultation;
    this.showInfoIcon = showInfoIcon;
    this.isOpenedFromOrder = isOpenedFromOrder;
    this.isPatientOrderClaim = isPatientOrderClaim;
    this.assessmentStatus = assessmentStatus;
    this.documents = documents;
  }

  /**
   * Each accessor returns the stored field unchanged, possibly null. equals reads the other object
   * only through these accessors, so they also define what counts as equal.
   */
  @Override
  public String appealStatus() {
    return appealStatus;
  }

  @Override
  public String appealStatusColor() {
    return appealStatusColor;
  }

  @Override
  public String assessmentId() {
    return assessmentId;
  }

  @Override
  public String assessmentStatus() {
    return assessmentStatus;
  }

  @Override
  public Date claimDate() {
    return claimDate;
  }

  @Override
  public ClaimStatus claimStatus() {
    return claimStatus;
  }

  @Override
  public ClinicSmall clinicSmall() {
    return clinicSmall;
  }

  @Override
  public CustomerInsurance customerInsurance() {
    return customerInsurance;
  }

  @Override
  public Date dateWasFirstDiagnosis() {
    return dateWasFirstDiagnosis;
  }

  @Override
  public String declinedReason() {
    return declinedReason;
  }

  @Override
  public String declinedText() {
    return declinedText;
  }

  @Override
  public DoctorSmall doctorSmall() {
    return doctorSmall;
  }

  @Override
  public Documents documents() {
    return documents;
  }

  @Override
  public Long eventId() {
    return eventId;
  }

  /**
   * Returns the list itself, not a view or a copy, so a caller that modifies it changes this
   * supposedly immutable instance.
   */
  @Override
  public List<ICD10Code> icd10CodeList() {
    return icd10CodeList;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String insurancePaymentStatus() {
    return insurancePaymentStatus;
  }

  @Override
  public String invoiceCurrency() {
    return invoiceCurrency;
  }

  @Override
  public String invoiceReference() {
    return invoiceReference;
  }

  @Override
  public Boolean isDentist() {
    return isDentist;
  }

  @Override
  public Integer isOnline() {
    return isOnline;
  }

  @Override
  public Boolean isOpenedFromOrder() {
    return isOpenedFromOrder;
  }

  @Override
  public Boolean isPatientOrderClaim() {
    return isPatientOrderClaim;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public String natureOfGivenRecommendation() {
    return natureOfGivenRecommendation;
  }

  @Override
  public Integer noChargeConsultation() {
    return noChargeConsultation;
  }

  @Override
  public Customer patient() {
    return patient;
  }

  @Override
  public String paymentStatus() {
    return paymentStatus;
  }

  @Override
  public String paymentStatusColor() {
    return paymentStatusColor;
  }

  @Override
  public PaymentsDataDTO paymentsDataDTO() {
    return paymentsDataDTO;
  }

  @Override
  public Integer showAppealButton() {
    return showAppealButton;
  }

  @Override
  public String showInfoIcon() {
    return showInfoIcon;
  }

  @Override
  public Integer showLabAddButton() {
    return showLabAddButton;
  }

  @Override
  public String showPdf() {
    return showPdf;
  }

  @Override
  public String totalAmount() {
    return totalAmount;
  }

  @Override
  public TransactionData transactionData() {
    return transactionData;
  }

  /**
   * Uses the abstract type's name instead of this class's name, and lists every property in
   * constructor order. Nested objects print through their own toString, and null prints as the
   * word null.
   */
  @Override
  public String toString() {
    // For an instance built with only setId(7L), the output starts "ClaimFormSmall{id=7,
    // eventId=null, transactionData=null," and ends "documents=null}", with 36 name=value pairs
    // separated by ", ".
    return "ClaimFormSmall{"
        + "id=" + id + ", "
        + "eventId=" + eventId + ", "
        + "transactionData=" + transactionData + ", "
        + "paymentsDataDTO=" + paymentsDataDTO + ", "
        + "showPdf=" + showPdf + ", "
        + "paymentStatusColor=" + paymentStatusColor + ", "
        + "appealStatusColor=" + appealStatusColor + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "isOnline=" + isOnline + ", "
        + "showAppealButton=" + showAppealButton + ", "
        + "isDentist=" + isDentist + ", "
        + "claimStatus=" + claimStatus + ", "
        + "showLabAddButton=" + showLabAddButton + ", "
        + "claimDate=" + claimDate + ", "
        + "dateWasFirstDiagnosis=" + dateWasFirstDiagnosis + ", "
        + "patient=" + patient + ", "
        + "clinicSmall=" + clinicSmall + ", "
        + "doctorSmall=" + doctorSmall + ", "
        + "icd10CodeList=" + icd10CodeList + ", "
        + "customerInsurance=" + customerInsurance + ", "
        + "natureOfGivenRecommendation=" + natureOfGivenRecommendation + ", "
        + "totalAmount=" + totalAmount + ", "
        + "invoiceCurrency=" + invoiceCurrency + ", "
        + "insurancePaymentStatus=" + insurancePaymentStatus + ", "
        + "declinedText=" + declinedText + ", "
        + "appealStatus=" + appealStatus + ", "
        + "invoiceReference=" + invoiceReference + ", "
        + "assessmentId=" + assessmentId + ", "
        + "declinedReason=" + declinedReason + ", "
        + "paymentStatus=" + paymentStatus + ", "
        + "noChargeConsultation=" + noChargeConsultation + ", "
        + "showInfoIcon=" + showInfoIcon + ", "
        + "isOpenedFromOrder=" + isOpenedFromOrder + ", "
        + "isPatientOrderClaim=" + isPatientOrderClaim + ", "
        + "assessmentStatus=" + assessmentStatus + ", "
        + "documents=" + documents
        + "}";
  }

  /**
   * Accepts any ClaimFormSmall, not only this class, and compares all 36 properties through the
   * other object's accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without checking any properties.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to return false. Because the test names
    // the abstract type, a different subclass with the same accessor values also compares equal.
    if (o instanceof ClaimFormSmall) {
      ClaimFormSmall that = (ClaimFormSmall) o;
      // Each clause treats two nulls as equal and null versus non-null as unequal, otherwise it
      // defers to the property's own equals. With && the first mismatch stops the chain. For
      // example, if id is 5 on both but eventId is null here and 9 there, the second clause yields
      // false and the remaining 34 clauses are never evaluated.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.eventId == null ? that.eventId() == null : this.eventId.equals(that.eventId()))
           && (this.transactionData == null ? that.transactionData() == null : this.transactionData.equals(that.transactionData()))
           && (this.paymentsDataDTO == null ? that.paymentsDataDTO() == null : this.paymentsDataDTO.equals(that.paymentsDataDTO()))
           && (this.showPdf == null ? that.showPdf() == null : this.showPdf.equals(that.showPdf()))
           && (this.paymentStatusColor == null ? that.paymentStatusColor() == null : this.paymentStatusColor.equals(that.paymentStatusColor()))
           && (this.appealStatusColor == null ? that.appealStatusColor() == null : this.appealStatusColor.equals(that.appealStatusColor()))
           && (this.myBeneficiary == null ? that.myBeneficiary() == null : this.myBeneficiary.equals(that.myBeneficiary()))
           && (this.isOnline == null ? that.isOnline() == null : this.isOnline.equals(that.isOnline()))
           && (this.showAppealButton == null ? that.showAppealButton() == null : this.showAppealButton.equals(that.showAppealButton()))
           && (this.isDentist == null ? that.isDentist() == null : this.isDentist.equals(that.isDentist()))
           && (this.claimStatus == null ? that.claimStatus() == null : this.claimStatus.equals(that.claimStatus()))
           && (this.showLabAddButton == null ? that.showLabAddButton() == null : this.showLabAddButton.equals(that.showLabAddButton()))
           && (this.claimDate == null ? that.claimDate() == null : this.claimDate.equals(that.claimDate()))
           && (this.dateWasFirstDiagnosis == null ? that.dateWasFirstDiagnosis() == null : this.dateWasFirstDiagnosis.equals(that.dateWasFirstDiagnosis()))
           && (this.patient == null ? that.patient() == null : this.patient.equals(that.patient()))
           && (this.clinicSmall == null ? that.clinicSmall() == null : this.clinicSmall.equals(that.clinicSmall()))
           && (this.doctorSmall == null ? that.doctorSmall() == null : this.doctorSmall.equals(that.doctorSmall()))
           && (this.icd10CodeList == null ? that.icd10CodeList() == null : this.icd10CodeList.equals(that.icd10CodeList()))
           && (this.customerInsurance == null ? that.customerInsurance() == null : this.customerInsurance.equals(that.customerInsurance()))
           && (this.natureOfGivenRecommendation == null ? that.natureOfGivenRecommendation() == null : this.natureOfGivenRecommendation.equals(that.natureOfGivenRecommendation()))
           && (this.totalAmount == null ? that.totalAmount() == null : this.totalAmount.equals(that.totalAmount()))
           && (this.invoiceCurrency == null ? that.invoiceCurrency() == null : this.invoiceCurrency.equals(that.invoiceCurrency()))
           && (this.insurancePaymentStatus == null ? that.insurancePaymentStatus() == null : this.insurancePaymentStatus.equals(that.insurancePaymentStatus()))
           && (this.declinedText == null ? that.declinedText() == null : this.declinedText.equals(that.declinedText()))
           && (this.appealStatus == null ? that.appealStatus() == null : this.appealStatus.equals(that.appealStatus()))
           && (this.invoiceReference == null ? that.invoiceReference() == null : this.invoiceReference.equals(that.invoiceReference()))
           && (this.assessmentId == null ? that.assessmentId() == null : this.assessmentId.equals(that.assessmentId()))
           && (this.declinedReason == null ? that.declinedReason() == null : this.declinedReason.equals(that.declinedReason()))
           && (this.paymentStatus == null ? that.paymentStatus() == null : this.paymentStatus.equals(that.paymentStatus()))
           && (this.noChargeConsultation == null ? that.noChargeConsultation() == null : this.noChargeConsultation.equals(that.noChargeConsultation()))
           && (this.showInfoIcon == null ? that.showInfoIcon() == null : this.showInfoIcon.equals(that.showInfoIcon()))
           && (this.isOpenedFromOrder == null ? that.isOpenedFromOrder() == null : this.isOpenedFromOrder.equals(that.isOpenedFromOrder()))
           && (this.isPatientOrderClaim == null ? that.isPatientOrderClaim() == null : this.isPatientOrderClaim.equals(that.isPatientOrderClaim()))
           && (this.assessmentStatus == null ? that.assessmentStatus() == null : this.assessmentStatus.equals(that.assessmentStatus()))
           && (this.documents == null ? that.documents() == null : this.documents.equals(that.documents()));
    }
    // Reached only when o is null or not a ClaimFormSmall.
    return false;
  }

  /**
   * Folds the 36 property hashes into one int, in the same order that equals compares them. Before
   * each property, the running value is multiplied by the prime 1000003, and then the property's
   * hash is XORed in.
   */
  @Override
  public int hashCode() {
    // Starting at 1 rather than 0 keeps the leading multiplications from collapsing to zero. With
    // every property null the result is 1 multiplied by 1000003 thirty-six times, wrapping in 32
    // bits.
    int h$ = 1;
    h$ *= 1000003;
    // A null property contributes 0, so null and a value whose hash is 0 are not told apart here;
    // equals still separates them. For id = 5L, Long.hashCode gives 5, and 1000003 XOR 5 = 1000006
    // before the next multiply.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (eventId == null) ? 0 : eventId.hashCode();
    h$ *= 1000003;
    // Multiplying before every XOR makes position matter. The same hash in transactionData and in
    // paymentsDataDTO is spread differently, so swapping two property values usually changes the
    // result.
    h$ ^= (transactionData == null) ? 0 : transactionData.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentsDataDTO == null) ? 0 : paymentsDataDTO.hashCode();
    h$ *= 1000003;
    h$ ^= (showPdf == null) ? 0 : showPdf.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatusColor == null) ? 0 : paymentStatusColor.hashCode();
    h$ *= 1000003;
    h$ ^= (appealStatusColor == null) ? 0 : appealStatusColor.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnline == null) ? 0 : isOnline.hashCode();
    h$ *= 1000003;
    h$ ^= (showAppealButton == null) ? 0 : showAppealButton.hashCode();
    h$ *= 1000003;
    h$ ^= (isDentist == null) ? 0 : isDentist.hashCode();
    h$ *= 1000003;
    h$ ^= (claimStatus == null) ? 0 : claimStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (showLabAddButton == null) ? 0 : showLabAddButton.hashCode();
    h$ *= 1000003;
    h$ ^= (claimDate == null) ? 0 : claimDate.hashCode();
    h$ *= 1000003;
    h$ ^= (dateWasFirstDiagnosis == null) ? 0 : dateWasFirstDiagnosis.hashCode();
    h$ *= 1000003;
    h$ ^= (patient == null) ? 0 : patient.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicSmall == null) ? 0 : clinicSmall.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorSmall == null) ? 0 : doctorSmall.hashCode();
    h$ *= 1000003;
    // A List's hashCode depends on its elements, so mutating the shared list after building
    // changes this value, as noted on the field.
    h$ ^= (icd10CodeList == null) ? 0 : icd10CodeList.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsurance == null) ? 0 : customerInsurance.hashCode();
    h$ *= 1000003;
    h$ ^= (natureOfGivenRecommendation == null) ? 0 : natureOfGivenRecommendation.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceCurrency == null) ? 0 : invoiceCurrency.hashCode();
    h$ *= 1000003;
    h$ ^= (insurancePaymentStatus == null) ? 0 : insurancePaymentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (declinedText == null) ? 0 : declinedText.hashCode();
    h$ *= 1000003;
    h$ ^= (appealStatus == null) ? 0 : appealStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceReference == null) ? 0 : invoiceReference.hashCode();
    h$ *= 1000003;
    h$ ^= (assessmentId == null) ? 0 : assessmentId.hashCode();
    h$ *= 1000003;
    h$ ^= (declinedReason == null) ? 0 : declinedReason.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (noChargeConsultation == null) ? 0 : noChargeConsultation.hashCode();
    h$ *= 1000003;
    h$ ^= (showInfoIcon == null) ? 0 : showInfoIcon.hashCode();
    h$ *= 1000003;
    h$ ^= (isOpenedFromOrder == null) ? 0 : isOpenedFromOrder.hashCode();
    h$ *= 1000003;
    h$ ^= (isPatientOrderClaim == null) ? 0 : isPatientOrderClaim.hashCode();
    h$ *= 1000003;
    h$ ^= (assessmentStatus == null) ? 0 : assessmentStatus.hashCode();
    h$ *= 1000003;
    // documents is folded in last, with no multiply after it, matching its place as the final
    // clause in equals.
    h$ ^= (documents == null) ? 0 : documents.hashCode();
    // Integer overflow in the multiplications simply wraps around, as Java int arithmetic does.
    // That is expected and does not affect correctness.
    return h$;
  }

  /**
   * This returns a new builder preloaded with this instance's values. Setting values on it never
   * alters this instance. Properties the builder has no setter for (paymentsDataDTO,
   * documents) are carried over only this way.
   */
  @Override
  public ClaimFormSmallBuilder toBuilder() {
    // Passes this object to the private copying constructor, which reads each property back
    // through the public accessors.
    return new Builder(this);
  }

  /**
   * A mutable accumulator with one field per property. Setters overwrite a single field and return
   * the same builder, so calls can be chained in any order, and build() snapshots whatever the
   * fields hold at that moment.
   */
  static final class Builder extends ClaimFormSmallBuilder {
    /**
     * These fields hold the values the next build() will use. They start as null unless the
     * copying constructor fills them.
     */
    private Long id;
    private Long eventId;
    private TransactionData transactionData;
    /**
     * No setter in this class writes this field or documents. Only the copying constructor used by
     * toBuilder() can make them non-null.
     */
    private PaymentsDataDTO paymentsDataDTO;
    private String showPdf;
    private String paymentStatusColor;
    private String appealStatusColor;
    private DependentsDTO myBeneficiary;
    private Integer isOnline;
    private Integer showAppealButton;
    private Boolean isDentist;
    private ClaimStatus claimStatus;
    private Integer showLabAddButton;
    private Date claimDate;
    private Date dateWasFirstDiagnosis;
    private Customer patient;
    private ClinicSmall clinicSmall;
    private DoctorSmall doctorSmall;
    private List<ICD10Code> icd10CodeList;
    private CustomerInsurance customerInsurance;
    private String natureOfGivenRecommendation;
    private String totalAmount;
    private String invoiceCurrency;
    private String insurancePaymentStatus;
    private String declinedText;
    private String appealStatus;
    private String invoiceReference;
    private String assessmentId;
    private String declinedReason;
    private String paymentStatus;
    private Integer noChargeConsultation;
    private String showInfoIcon;
    private Boolean isOpenedFromOrder;
    private Boolean isPatientOrderClaim;
    private String assessmentStatus;
    private Documents documents;
    /**
     * Every property starts as null. paymentsDataDTO and documents have
     * no setter here, so a builder made with this constructor always builds them as null.
     */
    Builder() {
    }
    /**
     * Reads all 36 properties, including the two that have no setter, through the accessors. The
     * builder then shares those referenced objects, such as the list and the dates, with the
     * source instance rather than copying them.
     */
    private Builder(ClaimFormSmall source) {
      this.id = source.id();
      this.eventId = source.eventId();
      this.transactionData = source.transactionData();
      this.paymentsDataDTO = source.paymentsDataDTO();
      this.showPdf = source.showPdf();
      this.paymentStatusColor = source.paymentStatusColor();
      this.appealStatusColor = source.appealStatusColor();
      this.myBeneficiary = source.myBeneficiary();
      this.isOnline = source.isOnline();
      this.showAppealButton = source.showAppealButton();
      this.isDentist = source.isDentist();
      this.claimStatus = source.claimStatus();
      this.showLabAddButton = source.showLabAddButton();
      this.claimDate = source.claimDate();
      this.dateWasFirstDiagnosis = source.dateWasFirstDiagnosis();
      this.patient = source.patient();
      this.clinicSmall = source.clinicSmall();
      this.doctorSmall = source.doctorSmall();
      this.icd10CodeList = source.icd10CodeList();
      this.customerInsurance = source.customerInsurance();
      this.natureOfGivenRecommendation = source.natureOfGivenRecommendation();
      this.totalAmount = source.totalAmount();
      this.invoiceCurrency = source.invoiceCurrency();
      this.insurancePaymentStatus = source.insurancePaymentStatus();
      this.declinedText = source.declinedText();
      this.appealStatus = source.appealStatus();
      this.invoiceReference = source.invoiceReference();
      this.assessmentId = source.assessmentId();
      this.declinedReason = source.declinedReason();
      this.paymentStatus = source.paymentStatus();
      this.noChargeConsultation = source.noChargeConsultation();
      this.showInfoIcon = source.showInfoIcon();
      this.isOpenedFromOrder = source.isOpenedFromOrder();
      this.isPatientOrderClaim = source.isPatientOrderClaim();
      this.assessmentStatus = source.assessmentStatus();
      this.documents = source.documents();
    }
    /**
     * Like every setter below, this accepts null and replaces any earlier value, so the last call
     * for a property wins. It returns the builder itself, not a new one.
     */
    @Override
    public ClaimFormSmallBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setEventId(Long eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setPaymentStatusColor(String paymentStatusColor) {
      this.paymentStatusColor = paymentStatusColor;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setAppealStatusColor(String appealStatusColor) {
      this.appealStatusColor = appealStatusColor;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    /**
     * Named without the "is" prefix; it writes the isOnline field.
     */
    @Override
    public ClaimFormSmallBuilder setOnline(Integer isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setShowPdf(String showPdf) {
      this.showPdf = showPdf;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setInvoiceCurrency(String invoiceCurrency) {
      this.invoiceCurrency = invoiceCurrency;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setShowAppealButton(Integer showAppealButton) {
      this.showAppealButton = showAppealButton;
      return this;
    }
    /**
     * Writes the isDentist field; the name drops the "is" prefix just as setOnline does.
     */
    @Override
    public ClaimFormSmallBuilder setDentist(Boolean isDentist) {
      this.isDentist = isDentist;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setClaimStatus(ClaimStatus claimStatus) {
      this.claimStatus = claimStatus;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setShowLabAddButton(Integer showLabAddButton) {
      this.showLabAddButton = showLabAddButton;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setClaimDate(Date claimDate) {
      this.claimDate = claimDate;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
      this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setPatient(Customer patient) {
      this.patient = patient;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setClinicSmall(ClinicSmall clinicSmall) {
      this.clinicSmall = clinicSmall;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setDoctorSmall(DoctorSmall doctorSmall) {
      this.doctorSmall = doctorSmall;
      return this;
    }
    /**
     * Keeps the caller's list reference. Later edits to that list show up in this builder and in
     * every instance already built from it.
     */
    @Override
    public ClaimFormSmallBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
      this.icd10CodeList = icd10CodeList;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setCustomerInsurance(CustomerInsurance customerInsurance) {
      this.customerInsurance = customerInsurance;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
      this.natureOfGivenRecommendation = natureOfGivenRecommendation;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setInsurancePaymentStatus(String insurancePaymentStatus) {
      this.insurancePaymentStatus = insurancePaymentStatus;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setDeclinedText(String declinedText) {
      this.declinedText = declinedText;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setAppealStatus(String appealStatus) {
      this.appealStatus = appealStatus;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setInvoiceReference(String invoiceReference) {
      this.invoiceReference = invoiceReference;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setAssessmentId(String assessmentId) {
      this.assessmentId = assessmentId;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setDeclinedReason(String declinedReason) {
      this.declinedReason = declinedReason;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setNoChargeConsultation(Integer noChargeConsultation) {
      this.noChargeConsultation = noChargeConsultation;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setShowInfoIcon(String showInfoIcon) {
      this.showInfoIcon = showInfoIcon;
      return this;
    }
    /**
     * Writes isOpenedFromOrder. setPatientOrderClaim below likewise writes isPatientOrderClaim.
     */
    @Override
    public ClaimFormSmallBuilder setOpenedFromOrder(Boolean isOpenedFromOrder) {
      this.isOpenedFromOrder = isOpenedFromOrder;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setPatientOrderClaim(Boolean isPatientOrderClaim) {
      this.isPatientOrderClaim = isPatientOrderClaim;
      return this;
    }
    @Override
    public ClaimFormSmallBuilder setAssessmentStatus(String assessmentStatus) {
      this.assessmentStatus = assessmentStatus;
      return this;
    }
    /**
     * Performs no validation, so an untouched builder produces an instance whose properties are
     * all null. The builder stays usable after building: each call returns a new instance, and two
     * calls with no setter in between give instances that are equal to each other.
     */
    @Override
    public ClaimFormSmall build() {
      // The arguments must stay in the constructor's parameter order. Several neighbouring
      // parameters share a type, so a misordered call would not be caught by the compiler.
      return new AutoValue_ClaimFormSmall(
          this.id,
          this.eventId,
          this.transactionData,
          this.paymentsDataDTO,
          this.showPdf,
          this.paymentStatusColor,
          this.appealStatusColor,
          this.myBeneficiary,
          this.isOnline,
          this.showAppealButton,
          this.isDentist,
          this.claimStatus,
          this.showLabAddButton,
          this.claimDate,
          this.dateWasFirstDiagnosis,
          this.patient,
          this.clinicSmall,
          this.doctorSmall,
          this.icd10CodeList,
          this.customerInsurance,
          this.natureOfGivenRecommendation,
          this.totalAmount,
          this.invoiceCurrency,
          this.insurancePaymentStatus,
          this.declinedText,
          this.appealStatus,
          this.invoiceReference,
          this.assessmentId,
          this.declinedReason,
          this.paymentStatus,
          this.noChargeConsultation,
          this.showInfoIcon,
          this.isOpenedFromOrder,
          this.isPatientOrderClaim,
          this.assessmentStatus,
          this.documents);
    }
  }

}
