/*
 * Holds one claim form as 55 final values and provides the builder that creates and copies it.
 * Values enter only through the nested Builder: its setters fill plain mutable fields, build
 * passes them in a fixed order to the private constructor, and the accessors hand the stored
 * references back unchanged. toBuilder runs the other way, copying every accessor of an existing
 * ClaimFormFull into a new Builder so that an altered copy can be built while the original stays
 * as it was. equals, hashCode and toString all walk the same fields in declaration order. A field
 * added here must therefore be added to the constructor, build, the copying constructor, equals,
 * hashCode and toString together.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Final subclass of ClaimFormFull that carries the values; its constructor is private, so
 * instances come only from Builder.build, reached directly or through toBuilder.
 */
final class AutoValue_ClaimFormFull extends ClaimFormFull {

  /**
   * Pinned serialization id. If ClaimFormFull is Serializable, this value stays the same even when
   * fields are added or reordered, so such a change is not caught as a version mismatch when older
   * serialized data is read.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is final and assigned exactly once in the constructor; none has a default or a
   * null check, so any of them may be null.
   */
  private final Long id;
  private final Long eventid;
  private final TransactionData transactionData;
  private final String sickNote;
  private final String qualification;
  private final String signature;
  private final List<ICD10Code> icd10CodeList;
  /**
   * These Integer fields accept any int value, not only 0 or 1, and null is a separate state:
   * equals treats null and 0 as different, and hashCode adds 0 for null where Integer 0 also
   * hashes to 0, so only equals tells them apart.
   */
  private final Integer showLabAddButton;
  private final Integer isOnline;
  private final Integer showTreatment;
  private final Integer showAppealButton;
  private final Integer fromHospitalPortal;
  private final Integer showLabRequest;
  private final String showInfoIcon;
  private final ClaimStatus claimStatus;
  private final Date claimDate;
  private final Customer patient;
  private final DependentsDTO myBeneficiary;
  private final ClinicSmall clinicSmall;
  private final CustomerInsurance customerInsurance;
  private final DoctorSmall doctorSmall;
  private final String insuranceOthers;
  private final String preAuthId;
  private final String paymentStatus;
  private final Date dateWasFirstDiagnosis;
  private final String detailsPreviousTreatment;
  private final String causeOfIllness;
  /**
   * Kept as a String although its name reads like a flag; it is compared by exact text, so values
   * that differ only in letter case or spacing are different.
   */
  private final String isPrescriptionAdded;
  private final SicknessCondition sicknessCondition;
  private final String natureOfGivenRecommendation;
  private final String sicknessNameOfConsultant;
  private final String sicknessSpeciality;
  private final String natureOfInjuries;
  private final Date dateOfAccident;
  private final BigDecimal claimAmount;
  private final Procedure claimProcedureCode;
  private final String totalAmount;
  private final String invoiceCurrency;
  private final Integer noChargeConsultation;
  private final Integer isSickNoteAllowed;
  private final String claimType;
  private final String noOfDays;
  private final Boolean isVerified;
  private final Boolean isDentist;
  private final String paymentStatusColor;
  private final String appealStatusColor;
  private final String insurancePaymentStatus;
  private final String declinedText;
  private final String appealStatus;
  private final String invoiceReference;
  private final String assessmentId;
  private final String declinedReason;
  private final Boolean isPatientOrderClaim;
  private final String assessmentStatus;
  /**
   * Declared last, and kept last in the constructor, build, equals, hashCode and toString, so all
   * of them follow the same order.
   */
  private final Documents documents;

  /**
   * Private, so Builder.build is its only caller, and build passes its fields positionally in
   * exactly this order. Many neighbouring parameters share a type, such as the long runs of String
   * and Integer, so swapping two arguments still compiles and silently stores each value under the
   * other's name. Keep this parameter list, the assignments below and the argument list in build
   * in step.
   */
  private AutoValue_ClaimFormFull(
      Long id,
      Long eventid,
      TransactionData transactionData,
      String sickNote,
      String qualification,
      String signature,
      List<ICD10Code> icd10CodeList,
      Integer showLabAddButton,
      Integer isOnline,
      Integer showTreatment,
      Integer showAppealButton,
      Integer fromHospitalPortal,
      Integer showLabRequest,
      String showInfoIcon,
      ClaimStatus claimStatus,
      Date claimDate,
      Customer patient,
      DependentsDTO myBeneficiary,
      ClinicSmall clinicSmall,
      CustomerInsurance customerInsurance,
      DoctorSmall doctorSmall,
      String insuranceOthers,
      String preAuthId,
      String paymentStatus,
      Date dateWasFirstDiagnosis,
      String detailsPreviousTreatment,
      String causeOfIllness,
      String isPrescriptionAdded,
      SicknessCondition sicknessCondition,
      String natureOfGivenRecommendation,
      String sicknessNameOfConsultant,
      String sicknessSpeciality,
      String natureOfInjuries,
      Date dateOfAccident,
      BigDecimal claimAmount,
      Procedure claimProcedureCode,
      String totalAmount,
      String invoiceCurrency,
      Integer noChargeConsultation,
      Integer isSickNoteAllowed,
      String claimType,
      String noOfDays,
      Boolean isVerified,
      Boolean isDentist,
      String paymentStatusColor,
      String appealStatusColor,
      String insurancePaymentStatus,
      String declinedText,
      String appealStatus,
      String invoiceReference,
      String assessmentId,
      String declinedReason,
      Boolean isPatientOrderClaim,
      String assessmentStatus,
      Documents documents) {
    // Each argument is stored as it is passed, with no check and no copy. A List, a Date or
    // another mutable object given here therefore stays shared with the builder that supplied it.
    this.id = id;
    this.eventid = eventid;
    this.transactionData = transactionData;
    this.sickNote = sickNote;
    this.qualification = qualification;
    this.signature = signature;
    this.icd10CodeList = icd10CodeList;
    this.showLabAddButton = showLabAddButton;
    this.isOnline = isOnline;
    this.showTreatment = showTreatment;
    this.showAppealButton = showAppealButton;
    this.fromHospitalPortal = fromHospitalPortal;
    this.showLabRequest = showLabRequest;
    this.showInfoIcon = showInfoIcon;
    this.claimStatus = claimStatus;
    this.claimDate = claimDate;
    this.patient = patient;
    this.myBeneficiary = myBeneficiary;
    this.clinicSmall = clinicSmall;
    this.customerInsurance = customerInsurance;
    this.doctorSmall = doctorSmall;
    this.insuranceOthers = insuranceOthers;
    this.preAuthId = preAuthId;
    this.paymentStatus = paymentStatus;
    this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
    this.detailsPreviousTreatment = detailsPreviousTreatment;
    this.causeOfIllness = causeOfIllness;
    this.isPrescriptionAdded = isPrescriptionAdded;
    this.sicknessCondition = sicknessCondition;
    this.natureOfGivenRecommendation = natureOfGivenRecommendation;
    this.sicknessNameOfConsultant = sicknessNameOfConsultant;
    this.sicknessSpeciality = sicknessSpeciality;
    this.natureOfInjuries = natureOfInjuries;
    this.dateOfAccident = dateOfAccident;
    this.claimAmount = claimAmount;
    this.claimProcedureCode = claimProcedureCode;
    this.totalAmount = totalAmount;
    this.invoiceCurrency = invoiceCurrency;
    this.noChargeConsultation = noChargeConsultation;
    this.isSickNoteAllowed = isSickNoteAllowed;
    this.claimType = claimType;
    this.noOfDays = noOfDays;
    this.isVerified = isVerified;
    this.isDentist = isDentist;
    this.paymentStatusColor = paymentStatusColor;
    this.appealStatusColor = appealStatusColor;
    this.insurancePaymentStatus = insurancePaymentStatus;
    this.declinedText = declinedText;
    this.appealStatus = appealStatus;
    this.invoiceReference = invoiceReference;
    this.assessmentId = assessmentId;
    this.declinedReason = declinedReason;
    this.isPatientOrderClaim = isPatientOrderClaim;
    this.assessmentStatus = assessmentStatus;
    this.documents = documents;
  }

  /**
   * Each accessor returns the stored reference itself. Repeated calls return the same object, and
   * a null field comes back as null rather than as a default.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public Long eventid() {
    return eventid;
  }

  @Override
  public TransactionData transactionData() {
    // The transactionData object is returned as stored; its own equals and hashCode decide how it
    // takes part in the comparisons below.
    return transactionData;
  }

  @Override
  public String sickNote() {
    return sickNote;
  }

  @Override
  public String qualification() {
    return qualification;
  }

  @Override
  public String signature() {
    return signature;
  }

  /**
   * The list is handed out as stored. Adding or removing elements through it changes this form's
   * contents and therefore the results of equals and hashCode, because both read the list through
   * its own equals and hashCode.
   */
  @Override
  public List<ICD10Code> icd10CodeList() {
    return icd10CodeList;
  }

  @Override
  public Integer showLabAddButton() {
    return showLabAddButton;
  }

  @Override
  public Integer isOnline() {
    return isOnline;
  }

  @Override
  public Integer showTreatment() {
    return showTreatment;
  }

  @Override
  public Integer showAppealButton() {
    return showAppealButton;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  @Override
  public Integer showLabRequest() {
    return showLabRequest;
  }

  @Override
  public String showInfoIcon() {
    return showInfoIcon;
  }

  @Override
  public ClaimStatus claimStatus() {
    // The claimStatus value is returned as stored; equals compares it with its own equals, the
    // same way as every other field.
    return claimStatus;
  }

  /**
   * Date is mutable and is returned without copying, so calling setTime on the result alters the
   * claim date held here, along with this form's hashCode.
   */
  @Override
  public Date claimDate() {
    return claimDate;
  }

  @Override
  public Customer patient() {
    return patient;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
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
  public DoctorSmall doctorSmall() {
    return doctorSmall;
  }

  @Override
  public String insuranceOthers() {
    return insuranceOthers;
  }

  @Override
  public String preAuthId() {
    return preAuthId;
  }

  @Override
  public String paymentStatus() {
    return paymentStatus;
  }

  @Override
  public Date dateWasFirstDiagnosis() {
    // Same sharing rule as claimDate: the stored Date comes back as is, and Date.equals compares
    // millisecond values, so two dates on the same day but at different times are unequal.
    return dateWasFirstDiagnosis;
  }

  @Override
  public String detailsPreviousTreatment() {
    return detailsPreviousTreatment;
  }

  @Override
  public String causeOfIllness() {
    return causeOfIllness;
  }

  @Override
  public String isPrescriptionAdded() {
    return isPrescriptionAdded;
  }

  @Override
  public SicknessCondition sicknessCondition() {
    return sicknessCondition;
  }

  @Override
  public String natureOfGivenRecommendation() {
    return natureOfGivenRecommendation;
  }

  @Override
  public String sicknessNameOfConsultant() {
    return sicknessNameOfConsultant;
  }

  @Override
  public String sicknessSpeciality() {
    return sicknessSpeciality;
  }

  @Override
  public String natureOfInjuries() {
    return natureOfInjuries;
  }

  @Override
  public Date dateOfAccident() {
    return dateOfAccident;
  }

  /**
   * BigDecimal.equals, which the equals method below relies on, counts scale. A claimAmount of
   * 10.0 and one of 10.00 therefore make two otherwise identical forms unequal, even though
   * compareTo would call the amounts the same.
   */
  @Override
  public BigDecimal claimAmount() {
    return claimAmount;
  }

  @Override
  public Procedure claimProcedureCode() {
    return claimProcedureCode;
  }

  /**
   * Unlike claimAmount, this amount is text, so comparisons work character by character: "10" and
   * "10.00" are different values, and no numeric format is enforced.
   */
  @Override
  public String totalAmount() {
    return totalAmount;
  }

  @Override
  public String invoiceCurrency() {
    return invoiceCurrency;
  }

  @Override
  public Integer noChargeConsultation() {
    return noChargeConsultation;
  }

  @Override
  public Integer isSickNoteAllowed() {
    return isSickNoteAllowed;
  }

  @Override
  public String claimType() {
    return claimType;
  }

  /**
   * Also text rather than a number, so "3" and "03" are different values, and nothing here checks
   * that the text is a count at all.
   */
  @Override
  public String noOfDays() {
    return noOfDays;
  }

  /**
   * This Boolean has three states: null, TRUE and FALSE. equals treats null and FALSE as
   * different, and hashCode adds 0 for null, 1237 for FALSE and 1231 for TRUE.
   */
  @Override
  public Boolean isVerified() {
    return isVerified;
  }

  @Override
  public Boolean isDentist() {
    return isDentist;
  }

  @Override
  public String paymentStatusColor() {
    return paymentStatusColor;
  }

  @Override
  public String appealStatusColor() {
    return appealStatusColor;
  }

  @Override
  public String insurancePaymentStatus() {
    return insurancePaymentStatus;
  }

  @Override
  public String declinedText() {
    return declinedText;
  }

  @Override
  public String appealStatus() {
    return appealStatus;
  }

  @Override
  public String invoiceReference() {
    return invoiceReference;
  }

  @Override
  public String assessmentId() {
    return assessmentId;
  }

  @Override
  public String declinedReason() {
    return declinedReason;
  }

  @Override
  public Boolean isPatientOrderClaim() {
    return isPatientOrderClaim;
  }

  @Override
  public String assessmentStatus() {
    return assessmentStatus;
  }

  @Override
  public Documents documents() {
    // Last accessor, matching the field order that equals, hashCode, toString and build also
    // follow.
    return documents;
  }

  /**
   * Builds one line that names every field in declaration order. For an id of 7 and no event id it
   * starts "ClaimFormFull{id=7, eventid=null, ". Null fields print as null, while nested objects,
   * lists and dates print through their own toString.
   */
  @Override
  public String toString() {
    // The label is the parent type's name, ClaimFormFull, rather than this class's name. Fields
    // are joined with ", ", and the last one is followed directly by the closing brace.
    return "ClaimFormFull{"
        + "id=" + id + ", "
        + "eventid=" + eventid + ", "
        + "transactionData=" + transactionData + ", "
        + "sickNote=" + sickNote + ", "
        + "qualification=" + qualification + ", "
        + "signature=" + signature + ", "
        + "icd10CodeList=" + icd10CodeList + ", "
        + "showLabAddButton=" + showLabAddButton + ", "
        + "isOnline=" + isOnline + ", "
        + "showTreatment=" + showTreatment + ", "
        + "showAppealButton=" + showAppealButton + ", "
        + "fromHospitalPortal=" + fromHospitalPortal + ", "
        + "showLabRequest=" + showLabRequest + ", "
        + "showInfoIcon=" + showInfoIcon + ", "
        + "claimStatus=" + claimStatus + ", "
        + "claimDate=" + claimDate + ", "
        + "patient=" + patient + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "clinicSmall=" + clinicSmall + ", "
        + "customerInsurance=" + customerInsurance + ", "
        + "doctorSmall=" + doctorSmall + ", "
        + "insuranceOthers=" + insuranceOthers + ", "
        + "preAuthId=" + preAuthId + ", "
        + "paymentStatus=" + paymentStatus + ", "
        + "dateWasFirstDiagnosis=" + dateWasFirstDiagnosis + ", "
        + "detailsPreviousTreatment=" + detailsPreviousTreatment + ", "
        + "causeOfIllness=" + causeOfIllness + ", "
        + "isPrescriptionAdded=" + isPrescriptionAdded + ", "
        + "sicknessCondition=" + sicknessCondition + ", "
        + "natureOfGivenRecommendation=" + natureOfGivenRecommendation + ", "
        + "sicknessNameOfConsultant=" + sicknessNameOfConsultant + ", "
        + "sicknessSpeciality=" + sicknessSpeciality + ", "
        + "natureOfInjuries=" + natureOfInjuries + ", "
        + "dateOfAccident=" + dateOfAccident + ", "
        + "claimAmount=" + claimAmount + ", "
        + "claimProcedureCode=" + claimProcedureCode + ", "
        + "totalAmount=" + totalAmount + ", "
        + "invoiceCurrency=" + invoiceCurrency + ", "
        + "noChargeConsultation=" + noChargeConsultation + ", "
        + "isSickNoteAllowed=" + isSickNoteAllowed + ", "
        + "claimType=" + claimType + ", "
        + "noOfDays=" + noOfDays + ", "
        + "isVerified=" + isVerified + ", "
        + "isDentist=" + isDentist + ", "
        + "paymentStatusColor=" + paymentStatusColor + ", "
        + "appealStatusColor=" + appealStatusColor + ", "
        + "insurancePaymentStatus=" + insurancePaymentStatus + ", "
        + "declinedText=" + declinedText + ", "
        + "appealStatus=" + appealStatus + ", "
        + "invoiceReference=" + invoiceReference + ", "
        + "assessmentId=" + assessmentId + ", "
        + "declinedReason=" + declinedReason + ", "
        + "isPatientOrderClaim=" + isPatientOrderClaim + ", "
        + "assessmentStatus=" + assessmentStatus + ", "
        + "documents=" + documents
        + "}";
  }

  /**
   * Two forms are equal only when all 55 fields match, with null equal only to null. Each field is
   * compared with its own equals, so the result also follows those types' rules: scale for
   * BigDecimal, milliseconds for Date, and element order for List.
   */
  @Override
  public boolean equals(Object o) {
    // Same reference: return at once without walking the fields.
    if (o == this) {
      return true;
    }
    // Accepts any ClaimFormFull, not only this class, and reads the other side through its
    // accessors. A null argument, or an object of any other type, fails instanceof and falls
    // through to false.
    if (o instanceof ClaimFormFull) {
      ClaimFormFull that = (ClaimFormFull) o;
      // Each clause uses the same null-safe pattern: if this side is null, the other side must
      // also be null; otherwise this side's equals decides. The && chain stops at the first field
      // that differs.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.eventid == null ? that.eventid() == null : this.eventid.equals(that.eventid()))
          && (this.transactionData == null ? that.transactionData() == null : this.transactionData.equals(that.transactionData()))
          && (this.sickNote == null ? that.sickNote() == null : this.sickNote.equals(that.sickNote()))
          && (this.qualification == null ? that.qualification() == null : this.qualification.equals(that.qualification()))
          && (this.signature == null ? that.signature() == null : this.signature.equals(that.signature()))
          && (this.icd10CodeList == null ? that.icd10CodeList() == null : this.icd10CodeList.equals(that.icd10CodeList()))
          && (this.showLabAddButton == null ? that.showLabAddButton() == null : this.showLabAddButton.equals(that.showLabAddButton()))
          && (this.isOnline == null ? that.isOnline() == null : this.isOnline.equals(that.isOnline()))
          && (this.showTreatment == null ? that.showTreatment() == null : this.showTreatment.equals(that.showTreatment()))
          && (this.showAppealButton == null ? that.showAppealButton() == null : this.showAppealButton.equals(that.showAppealButton()))
          && (this.fromHospitalPortal == null ? that.fromHospitalPortal() == null : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
          && (this.showLabRequest == null ? that.showLabRequest() == null : this.showLabRequest.equals(that.showLabRequest()))
          && (this.showInfoIcon == null ? that.showInfoIcon() == null : this.showInfoIcon.equals(that.showInfoIcon()))
          && (this.claimStatus == null ? that.claimStatus() == null : this.claimStatus.equals(that.claimStatus()))
          && (this.claimDate == null ? that.claimDate() == null : this.claimDate.equals(that.claimDate()))
          && (this.patient == null ? that.patient() == null : this.patient.equals(that.patient()))
          && (this.myBeneficiary == null ? that.myBeneficiary() == null : this.myBeneficiary.equals(that.myBeneficiary()))
          && (this.clinicSmall == null ? that.clinicSmall() == null : this.clinicSmall.equals(that.clinicSmall()))
          && (this.customerInsurance == null ? that.customerInsurance() == null : this.customerInsurance.equals(that.customerInsurance()))
          && (this.doctorSmall == null ? that.doctorSmall() == null : this.doctorSmall.equals(that.doctorSmall()))
          && (this.insuranceOthers == null ? that.insuranceOthers() == null : this.insuranceOthers.equals(that.insuranceOthers()))
          && (this.preAuthId == null ? that.preAuthId() == null : this.preAuthId.equals(that.preAuthId()))
          && (this.paymentStatus == null ? that.paymentStatus() == null : this.paymentStatus.equals(that.paymentStatus()))
          && (this.dateWasFirstDiagnosis == null ? that.dateWasFirstDiagnosis() == null : this.dateWasFirstDiagnosis.equals(that.dateWasFirstDiagnosis()))
          && (this.detailsPreviousTreatment == null ? that.detailsPreviousTreatment() == null : this.detailsPreviousTreatment.equals(that.detailsPreviousTreatment()))
          && (this.causeOfIllness == null ? that.causeOfIllness() == null : this.causeOfIllness.equals(that.causeOfIllness()))
          && (this.isPrescriptionAdded == null ? that.isPrescriptionAdded() == null : this.isPrescriptionAdded.equals(that.isPrescriptionAdded()))
          && (this.sicknessCondition == null ? that.sicknessCondition() == null : this.sicknessCondition.equals(that.sicknessCondition()))
          && (this.natureOfGivenRecommendation == null ? that.natureOfGivenRecommendation() == null : this.natureOfGivenRecommendation.equals(that.natureOfGivenRecommendation()))
          && (this.sicknessNameOfConsultant == null ? that.sicknessNameOfConsultant() == null : this.sicknessNameOfConsultant.equals(that.sicknessNameOfConsultant()))
          && (this.sicknessSpeciality == null ? that.sicknessSpeciality() == null : this.sicknessSpeciality.equals(that.sicknessSpeciality()))
          && (this.natureOfInjuries == null ? that.natureOfInjuries() == null : this.natureOfInjuries.equals(that.natureOfInjuries()))
          && (this.dateOfAccident == null ? that.dateOfAccident() == null : this.dateOfAccident.equals(that.dateOfAccident()))
          && (this.claimAmount == null ? that.claimAmount() == null : this.claimAmount.equals(that.claimAmount()))
          && (this.claimProcedureCode == null ? that.claimProcedureCode() == null : this.claimProcedureCode.equals(that.claimProcedureCode()))
          && (this.totalAmount == null ? that.totalAmount() == null : this.totalAmount.equals(that.totalAmount()))
          && (this.invoiceCurrency == null ? that.invoiceCurrency() == null : this.invoiceCurrency.equals(that.invoiceCurrency()))
          && (this.noChargeConsultation == null ? that.noChargeConsultation() == null : this.noChargeConsultation.equals(that.noChargeConsultation()))
          && (this.isSickNoteAllowed == null ? that.isSickNoteAllowed() == null : this.isSickNoteAllowed.equals(that.isSickNoteAllowed()))
          && (this.claimType == null ? that.claimType() == null : this.claimType.equals(that.claimType()))
          && (this.noOfDays == null ? that.noOfDays() == null : this.noOfDays.equals(that.noOfDays()))
          && (this.isVerified == null ? that.isVerified() == null : this.isVerified.equals(that.isVerified()))
          && (this.isDentist == null ? that.isDentist() == null : this.isDentist.equals(that.isDentist()))
          && (this.paymentStatusColor == null ? that.paymentStatusColor() == null : this.paymentStatusColor.equals(that.paymentStatusColor()))
          && (this.appealStatusColor == null ? that.appealStatusColor() == null : this.appealStatusColor.equals(that.appealStatusColor()))
          && (this.insurancePaymentStatus == null ? that.insurancePaymentStatus() == null : this.insurancePaymentStatus.equals(that.insurancePaymentStatus()))
          && (this.declinedText == null ? that.declinedText() == null : this.declinedText.equals(that.declinedText()))
          && (this.appealStatus == null ? that.appealStatus() == null : this.appealStatus.equals(that.appealStatus()))
          && (this.invoiceReference == null ? that.invoiceReference() == null : this.invoiceReference.equals(that.invoiceReference()))
          && (this.assessmentId == null ? that.assessmentId() == null : this.assessmentId.equals(that.assessmentId()))
          && (this.declinedReason == null ? that.declinedReason() == null : this.declinedReason.equals(that.declinedReason()))
          && (this.isPatientOrderClaim == null ? that.isPatientOrderClaim() == null : this.isPatientOrderClaim.equals(that.isPatientOrderClaim()))
          && (this.assessmentStatus == null ? that.assessmentStatus() == null : this.assessmentStatus.equals(that.assessmentStatus()))
          && (this.documents == null ? that.documents() == null : this.documents.equals(that.documents()));
    }
    // Reached for null and for any object that is not a ClaimFormFull.
    return false;
  }

  /**
   * Folds the fields in the same order as equals. Before each field the running value is
   * multiplied by 1000003, and then that field's hash, or 0 when it is null, is XORed in. Because
   * exactly the fields that equals compares are mixed in, equal forms get equal hashes, provided
   * each field type's hashCode agrees with its own equals.
   */
  @Override
  public int hashCode() {
    // Worked start: 1 times 1000003 gives 1000003. With an id of 5L, whose Long hash is 5, the XOR
    // gives 1000006, because 1000003 ends in the bits 011 and 5 is 101, which combine to 110.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    // From the second multiplication onward the product leaves the int range. Java int arithmetic
    // wraps silently modulo 2 to the 32, so no overflow error occurs however many fields are
    // folded.
    h$ *= 1000003;
    h$ ^= (eventid == null) ? 0 : eventid.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionData == null) ? 0 : transactionData.hashCode();
    h$ *= 1000003;
    h$ ^= (sickNote == null) ? 0 : sickNote.hashCode();
    h$ *= 1000003;
    h$ ^= (qualification == null) ? 0 : qualification.hashCode();
    h$ *= 1000003;
    h$ ^= (signature == null) ? 0 : signature.hashCode();
    h$ *= 1000003;
    h$ ^= (icd10CodeList == null) ? 0 : icd10CodeList.hashCode();
    h$ *= 1000003;
    h$ ^= (showLabAddButton == null) ? 0 : showLabAddButton.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnline == null) ? 0 : isOnline.hashCode();
    h$ *= 1000003;
    h$ ^= (showTreatment == null) ? 0 : showTreatment.hashCode();
    h$ *= 1000003;
    h$ ^= (showAppealButton == null) ? 0 : showAppealButton.hashCode();
    h$ *= 1000003;
    h$ ^= (fromHospitalPortal == null) ? 0 : fromHospitalPortal.hashCode();
    h$ *= 1000003;
    h$ ^= (showLabRequest == null) ? 0 : showLabRequest.hashCode();
    h$ *= 1000003;
    h$ ^= (showInfoIcon == null) ? 0 : showInfoIcon.hashCode();
    h$ *= 1000003;
    h$ ^= (claimStatus == null) ? 0 : claimStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (claimDate == null) ? 0 : claimDate.hashCode();
    h$ *= 1000003;
    h$ ^= (patient == null) ? 0 : patient.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicSmall == null) ? 0 : clinicSmall.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsurance == null) ? 0 : customerInsurance.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorSmall == null) ? 0 : doctorSmall.hashCode();
    h$ *= 1000003;
    h$ ^= (insuranceOthers == null) ? 0 : insuranceOthers.hashCode();
    h$ *= 1000003;
    h$ ^= (preAuthId == null) ? 0 : preAuthId.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatus == null) ? 0 : paymentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (dateWasFirstDiagnosis == null) ? 0 : dateWasFirstDiagnosis.hashCode();
    h$ *= 1000003;
    h$ ^= (detailsPreviousTreatment == null) ? 0 : detailsPreviousTreatment.hashCode();
    h$ *= 1000003;
    h$ ^= (causeOfIllness == null) ? 0 : causeOfIllness.hashCode();
    h$ *= 1000003;
    h$ ^= (isPrescriptionAdded == null) ? 0 : isPrescriptionAdded.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessCondition == null) ? 0 : sicknessCondition.hashCode();
    h$ *= 1000003;
    h$ ^= (natureOfGivenRecommendation == null) ? 0 : natureOfGivenRecommendation.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessNameOfConsultant == null) ? 0 : sicknessNameOfConsultant.hashCode();
    h$ *= 1000003;
    h$ ^= (sicknessSpeciality == null) ? 0 : sicknessSpeciality.hashCode();
    h$ *= 1000003;
    h$ ^= (natureOfInjuries == null) ? 0 : natureOfInjuries.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfAccident == null) ? 0 : dateOfAccident.hashCode();
    h$ *= 1000003;
    h$ ^= (claimAmount == null) ? 0 : claimAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (claimProcedureCode == null) ? 0 : claimProcedureCode.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (invoiceCurrency == null) ? 0 : invoiceCurrency.hashCode();
    h$ *= 1000003;
    h$ ^= (noChargeConsultation == null) ? 0 : noChargeConsultation.hashCode();
    h$ *= 1000003;
    h$ ^= (isSickNoteAllowed == null) ? 0 : isSickNoteAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (claimType == null) ? 0 : claimType.hashCode();
    h$ *= 1000003;
    h$ ^= (noOfDays == null) ? 0 : noOfDays.hashCode();
    h$ *= 1000003;
    h$ ^= (isVerified == null) ? 0 : isVerified.hashCode();
    h$ *= 1000003;
    h$ ^= (isDentist == null) ? 0 : isDentist.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatusColor == null) ? 0 : paymentStatusColor.hashCode();
    h$ *= 1000003;
    h$ ^= (appealStatusColor == null) ? 0 : appealStatusColor.hashCode();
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
    h$ ^= (isPatientOrderClaim == null) ? 0 : isPatientOrderClaim.hashCode();
    h$ *= 1000003;
    h$ ^= (assessmentStatus == null) ? 0 : assessmentStatus.hashCode();
    h$ *= 1000003;
    // Last field folded. When every field is null, each XOR with 0 changes nothing, so the result
    // is just 1000003 raised to the 55th power, wrapped to an int.
    h$ ^= (documents == null) ? 0 : documents.hashCode();
    return h$;
  }

  /**
   * Returns a new Builder preloaded with this form's values; the form itself is never changed.
   * Setting fields on the builder and calling build gives a separate instance, but mutable values
   * such as icd10CodeList and the dates are shared between this form and the builder, not
   * duplicated.
   */
  @Override
  public ClaimFormFullBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable counterpart of the value: one non-final field per value, setters that return the
   * builder for chaining, and build to capture the current state. Nothing in it is synchronized,
   * so one builder should be filled from one thread at a time.
   */
  static final class Builder extends ClaimFormFullBuilder {
    /**
     * On a fresh builder every field starts as null and stays null unless a setter assigns it,
     * because build checks nothing.
     */
    private Long id;
    private Long eventid;
    private TransactionData transactionData;
    private String sickNote;
    private String qualification;
    private String signature;
    private List<ICD10Code> icd10CodeList;
    private Integer showLabAddButton;
    private Integer isOnline;
    private Integer showTreatment;
    private Integer showAppealButton;
    private Integer fromHospitalPortal;
    private Integer showLabRequest;
    private String showInfoIcon;
    private ClaimStatus claimStatus;
    private Date claimDate;
    private Customer patient;
    private DependentsDTO myBeneficiary;
    private ClinicSmall clinicSmall;
    private CustomerInsurance customerInsurance;
    private DoctorSmall doctorSmall;
    private String insuranceOthers;
    private String preAuthId;
    private String paymentStatus;
    private Date dateWasFirstDiagnosis;
    private String detailsPreviousTreatment;
    private String causeOfIllness;
    private String isPrescriptionAdded;
    private SicknessCondition sicknessCondition;
    private String natureOfGivenRecommendation;
    private String sicknessNameOfConsultant;
    private String sicknessSpeciality;
    private String natureOfInjuries;
    private Date dateOfAccident;
    private BigDecimal claimAmount;
    private Procedure claimProcedureCode;
    private String totalAmount;
    private String invoiceCurrency;
    private Integer noChargeConsultation;
    private Integer isSickNoteAllowed;
    private String claimType;
    private String noOfDays;
    private Boolean isVerified;
    private Boolean isDentist;
    private String paymentStatusColor;
    private String appealStatusColor;
    private String insurancePaymentStatus;
    private String declinedText;
    private String appealStatus;
    private String invoiceReference;
    private String assessmentId;
    private String declinedReason;
    private Boolean isPatientOrderClaim;
    private String assessmentStatus;
    private Documents documents;
    /**
     * Empty builder with all fields null. It is package-private, so only code in this package can
     * start a builder from scratch.
     */
    Builder() {
    }
    /**
     * Copies every value from any ClaimFormFull through its accessors; toBuilder is the caller
     * shown here. The copy holds the same references as the source, so shared mutable objects are
     * not cloned.
     */
    private Builder(ClaimFormFull source) {
      this.id = source.id();
      this.eventid = source.eventid();
      this.transactionData = source.transactionData();
      this.sickNote = source.sickNote();
      this.qualification = source.qualification();
      this.signature = source.signature();
      this.icd10CodeList = source.icd10CodeList();
      this.showLabAddButton = source.showLabAddButton();
      this.isOnline = source.isOnline();
      this.showTreatment = source.showTreatment();
      this.showAppealButton = source.showAppealButton();
      // This copy is the only way fromHospitalPortal gets a value in this builder, because the
      // setters below include none for it. A builder started empty therefore always builds forms
      // with fromHospitalPortal null, while toBuilder carries the source's value over.
      this.fromHospitalPortal = source.fromHospitalPortal();
      this.showLabRequest = source.showLabRequest();
      this.showInfoIcon = source.showInfoIcon();
      this.claimStatus = source.claimStatus();
      this.claimDate = source.claimDate();
      this.patient = source.patient();
      this.myBeneficiary = source.myBeneficiary();
      this.clinicSmall = source.clinicSmall();
      this.customerInsurance = source.customerInsurance();
      this.doctorSmall = source.doctorSmall();
      this.insuranceOthers = source.insuranceOthers();
      this.preAuthId = source.preAuthId();
      this.paymentStatus = source.paymentStatus();
      this.dateWasFirstDiagnosis = source.dateWasFirstDiagnosis();
      this.detailsPreviousTreatment = source.detailsPreviousTreatment();
      this.causeOfIllness = source.causeOfIllness();
      this.isPrescriptionAdded = source.isPrescriptionAdded();
      this.sicknessCondition = source.sicknessCondition();
      this.natureOfGivenRecommendation = source.natureOfGivenRecommendation();
      this.sicknessNameOfConsultant = source.sicknessNameOfConsultant();
      this.sicknessSpeciality = source.sicknessSpeciality();
      this.natureOfInjuries = source.natureOfInjuries();
      this.dateOfAccident = source.dateOfAccident();
      this.claimAmount = source.claimAmount();
      this.claimProcedureCode = source.claimProcedureCode();
      this.totalAmount = source.totalAmount();
      this.invoiceCurrency = source.invoiceCurrency();
      this.noChargeConsultation = source.noChargeConsultation();
      this.isSickNoteAllowed = source.isSickNoteAllowed();
      this.claimType = source.claimType();
      this.noOfDays = source.noOfDays();
      this.isVerified = source.isVerified();
      this.isDentist = source.isDentist();
      this.paymentStatusColor = source.paymentStatusColor();
      this.appealStatusColor = source.appealStatusColor();
      this.insurancePaymentStatus = source.insurancePaymentStatus();
      this.declinedText = source.declinedText();
      this.appealStatus = source.appealStatus();
      this.invoiceReference = source.invoiceReference();
      this.assessmentId = source.assessmentId();
      this.declinedReason = source.declinedReason();
      this.isPatientOrderClaim = source.isPatientOrderClaim();
      this.assessmentStatus = source.assessmentStatus();
      this.documents = source.documents();
    }
    /**
     * Like every setter here, it stores the value as given, null included, and returns this
     * builder so calls can be chained. Calling the same setter twice keeps only the last value.
     */
    @Override
    public ClaimFormFullBuilder setAssessmentId(String assessmentId) {
      this.assessmentId = assessmentId;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setAppealStatus(String appealStatus) {
      this.appealStatus = appealStatus;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setIsDentist(Boolean isDentist) {
      this.isDentist = isDentist;
      return this;
    }
    /**
     * Any Integer is stored, not only 0 or 1, and null stays distinct from 0 in equals.
     */
    @Override
    public ClaimFormFullBuilder setIsOnline(Integer isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setIsPatientOrderClaim(Boolean isPatientOrderClaim) {
      this.isPatientOrderClaim = isPatientOrderClaim;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setIsPrescriptionAdded(String isPrescriptionAdded) {
      this.isPrescriptionAdded = isPrescriptionAdded;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setIsSickNoteAllowed(Integer isSickNoteAllowed) {
      this.isSickNoteAllowed = isSickNoteAllowed;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setIsVerified(Boolean isVerified) {
      this.isVerified = isVerified;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation) {
      this.natureOfGivenRecommendation = natureOfGivenRecommendation;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setNatureOfInjuries(String natureOfInjuries) {
      this.natureOfInjuries = natureOfInjuries;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setNoChargeConsultation(Integer noChargeConsultation) {
      this.noChargeConsultation = noChargeConsultation;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setNoOfDays(String noOfDays) {
      this.noOfDays = noOfDays;
      return this;
    }
    /**
     * Stores the Customer reference itself. If that object is changed later, forms built from this
     * builder see the change through patient().
     */
    @Override
    public ClaimFormFullBuilder setPatient(Customer patient) {
      this.patient = patient;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setPaymentStatusColor(String paymentStatusColor) {
      this.paymentStatusColor = paymentStatusColor;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setPreAuthId(String preAuthId) {
      this.preAuthId = preAuthId;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setShowAppealButton(Integer showAppealButton) {
      this.showAppealButton = showAppealButton;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setShowInfoIcon(String showInfoIcon) {
      this.showInfoIcon = showInfoIcon;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setShowLabAddButton(Integer showLabAddButton) {
      this.showLabAddButton = showLabAddButton;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setShowLabRequest(Integer showLabRequest) {
      this.showLabRequest = showLabRequest;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setShowTreatment(Integer showTreatment) {
      this.showTreatment = showTreatment;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setSickNote(String sickNote) {
      this.sickNote = sickNote;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setSicknessCondition(SicknessCondition sicknessCondition) {
      this.sicknessCondition = sicknessCondition;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setSicknessNameOfConsultant(String sicknessNameOfConsultant) {
      this.sicknessNameOfConsultant = sicknessNameOfConsultant;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setSicknessSpeciality(String sicknessSpeciality) {
      this.sicknessSpeciality = sicknessSpeciality;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setAssessmentStatus(String assessmentStatus) {
      this.assessmentStatus = assessmentStatus;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setAppealStatusColor(String appealStatusColor) {
      this.appealStatusColor = appealStatusColor;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setCauseOfIllness(String causeOfIllness) {
      this.causeOfIllness = causeOfIllness;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setInvoiceReference(String invoiceReference) {
      this.invoiceReference = invoiceReference;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setSignature(String signature) {
      this.signature = signature;
      return this;
    }
    /**
     * Passes the current field values positionally to the private constructor and returns a new
     * instance on every call. The builder stays usable afterwards, and later setter calls affect
     * only forms built after them. No field is required, so build never fails because a value is
     * missing.
     */
    @Override
    public ClaimFormFull build() {
      // Argument order must match the constructor's parameters one for one; swapping two values of
      // the same type would compile and go unnoticed.
      return new AutoValue_ClaimFormFull(
          this.id,
          this.eventid,
          this.transactionData,
          this.sickNote,
          this.qualification,
          this.signature,
          this.icd10CodeList,
          this.showLabAddButton,
          this.isOnline,
          this.showTreatment,
          this.showAppealButton,
          this.fromHospitalPortal,
          this.showLabRequest,
          this.showInfoIcon,
          this.claimStatus,
          this.claimDate,
          this.patient,
          this.myBeneficiary,
          this.clinicSmall,
          this.customerInsurance,
          this.doctorSmall,
          this.insuranceOthers,
          this.preAuthId,
          this.paymentStatus,
          this.dateWasFirstDiagnosis,
          this.detailsPreviousTreatment,
          this.causeOfIllness,
          this.isPrescriptionAdded,
          this.sicknessCondition,
          this.natureOfGivenRecommendation,
          this.sicknessNameOfConsultant,
          this.sicknessSpeciality,
          this.natureOfInjuries,
          this.dateOfAccident,
          this.claimAmount,
          this.claimProcedureCode,
          this.totalAmount,
          this.invoiceCurrency,
          this.noChargeConsultation,
          this.isSickNoteAllowed,
          this.claimType,
          this.noOfDays,
          this.isVerified,
          this.isDentist,
          this.paymentStatusColor,
          this.appealStatusColor,
          this.insurancePaymentStatus,
          this.declinedText,
          this.appealStatus,
          this.invoiceReference,
          this.assessmentId,
          this.declinedReason,
          this.isPatientOrderClaim,
          this.assessmentStatus,
          this.documents);
    }
    /**
     * Stored as text with no parsing, so any string is accepted, including one that is not a
     * number.
     */
    @Override
    public ClaimFormFullBuilder setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
      return this;
    }
    /**
     * The BigDecimal keeps its scale, which matters for equals: setting 5 here and 5.00 on another
     * builder yields unequal forms.
     */
    @Override
    public ClaimFormFullBuilder setClaimAmount(BigDecimal claimAmount) {
      this.claimAmount = claimAmount;
      return this;
    }
    /**
     * The Date reference is kept, so changing that Date after build also changes the built form's
     * claimDate and its hashCode.
     */
    @Override
    public ClaimFormFullBuilder setClaimDate(Date claimDate) {
      this.claimDate = claimDate;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setClaimProcedureCode(Procedure claimProcedureCode) {
      this.claimProcedureCode = claimProcedureCode;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setClaimStatus(ClaimStatus claimStatus) {
      this.claimStatus = claimStatus;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setClaimType(String claimType) {
      this.claimType = claimType;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setClinicSmall(ClinicSmall clinicSmall) {
      this.clinicSmall = clinicSmall;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setCustomerInsurance(CustomerInsurance customerInsurance) {
      this.customerInsurance = customerInsurance;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDateOfAccident(Date dateOfAccident) {
      this.dateOfAccident = dateOfAccident;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis) {
      this.dateWasFirstDiagnosis = dateWasFirstDiagnosis;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDeclinedReason(String declinedReason) {
      this.declinedReason = declinedReason;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDeclinedText(String declinedText) {
      this.declinedText = declinedText;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDetailsPreviousTreatment(String detailsPreviousTreatment) {
      this.detailsPreviousTreatment = detailsPreviousTreatment;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setDoctorSmall(DoctorSmall doctorSmall) {
      this.doctorSmall = doctorSmall;
      return this;
    }
    /**
     * The documents object is stored by reference and, like every other field, takes part in
     * equals, hashCode and toString of the built form.
     */
    @Override
    public ClaimFormFullBuilder setDocuments(Documents documents) {
      this.documents = documents;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setEventid(Long eventid) {
      this.eventid = eventid;
      return this;
    }
    /**
     * The list itself is kept, not copied. The built form's equals depends on element order, so a
     * list of A then B and a list of B then A make forms unequal.
     */
    @Override
    public ClaimFormFullBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList) {
      this.icd10CodeList = icd10CodeList;
      return this;
    }
    /**
     * No uniqueness or range check is made. id takes part in equals like every other field, so two
     * forms with the same id are still unequal if any other field differs.
     */
    @Override
    public ClaimFormFullBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setInsuranceOthers(String insuranceOthers) {
      this.insuranceOthers = insuranceOthers;
      return this;
    }
    @Override
    public ClaimFormFullBuilder setInsurancePaymentStatus(String insurancePaymentStatus) {
      this.insurancePaymentStatus = insurancePaymentStatus;
      return this;
    }
    /**
     * Plain text, stored separately from the String totalAmount and the BigDecimal claimAmount;
     * nothing in this builder links the currency to either amount.
     */
    @Override
    public ClaimFormFullBuilder setInvoiceCurrency(String invoiceCurrency) {
      this.invoiceCurrency = invoiceCurrency;
      return this;
    }
  }

}
