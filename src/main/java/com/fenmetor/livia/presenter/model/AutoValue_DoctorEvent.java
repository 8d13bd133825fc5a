/*
 * Holds one immutable DoctorEvent value made of fifty-seven nullable fields, together with a
 * mutable builder that assembles such values. Data enters through ModelHolder: its setters fill
 * builder fields one at a time, and build() passes them in a fixed order to the private
 * constructor, which stores each one in a final field. toBuilder() goes the other way, seeding a
 * fresh ModelHolder from an existing event so a caller can change a few fields and build a new
 * instance. chime() and meetingInfo() read the same stored field. equals, hashCode and toString
 * each walk every stored field in declaration order and treat null as an ordinary value.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declared final, so no subclass can add state that equals and hashCode would ignore. Instances
 * come only from ModelHolder.build(), because the constructor is private. A caller usually sees
 * them only through the DoctorEvent type.
 */
final class AutoValue_DoctorEvent extends DoctorEvent {

  /**
   * Fixes the serialization stream id at 0 instead of letting the runtime compute one from the
   * class shape. As a result, adding or removing a field does not change the id by itself. That
   * only matters where DoctorEvent instances are serialized.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is final and may hold null, because neither the constructor nor build() checks any
   * argument. Code that reads an accessor has to handle null for each of the fifty-seven values.
   */
  private final TransactionData transactionData;
  private final Long id;
  private final DependentsDTO myBeneficiary;
  private final Integer callStared;
  private final Integer fromHospitalPortal;
  private final Integer removeOnTapOnly;
  private final Integer pendingRating;
  private final Integer pendingRatingRedDot;
  private final Integer isFavourite;
  /**
   * Claimid and Orderid start with a capital letter, and their accessors keep that spelling. The
   * builder writes them through setClaimId and setOrderId, so a search by field name alone misses
   * the setters.
   */
  private final Long Claimid;
  private final Long Orderid;
  private final DoctorEventType eventType;
  private final DoctorEventTypeStatus eventTypeStatus;
  private final Long clinicId;
  private final Integer isInsurened;
  private final String clinicName;
  /**
   * docNotesOnAppointment is written by the builder's setDocNotes. doctorNotes below has its own
   * setter, setDoctorNotes, and the two never share storage.
   */
  private final String docNotesOnAppointment;
  private final String doctorNotes;
  private final String payType;
  /**
   * The three underscore-named fields are written by the camel-case setters
   * setInsuranceCompanyName, setInsuranceCompanyImage and setMpesaImage. Their accessors keep the
   * underscore spelling.
   */
  private final String insurance_company_name;
  private final String insurance_company_image;
  private final String mpesa_image;
  private final String showPdf;
  private final String openTakSessionKey;
  private final OrderStatusType orderStatus;
  private final String openTokToken;
  private final String clinicAddress;
  private final String clinicAvatar;
  private final String userForntEndImage;
  private final String userBackEndImage;
  private final String reportAllowed;
  private final String isReported;
  private final String callFinished;
  private final String repayAllowed;
  private final String isRingNeeded;
  /**
   * This single field backs both meetingInfo() and chime(). Storing a value through either builder
   * setter therefore changes what both accessors return.
   */
  private final String meetingInfo;
  private final Integer claimAllowedInclinic;
  private final ClinicEditableType clinicEditableType;
  /**
   * customerInsurance and actualcustomerInsurance have different types, CustomerInsuranceDTO and
   * CustomerInsurance, and are stored independently. Setting one never fills the other, and equals
   * compares each on its own.
   */
  private final CustomerInsuranceDTO customerInsurance;
  private final CustomerInsurance actualcustomerInsurance;
  private final Long userId;
  private final String userName;
  private final String userAvatar;
  private final String userPhone;
  private final String sickNote;
  private final String qualification;
  private final String signature;
  private final String description;
  /**
   * The Date fields keep the references they were given, and their accessors return those same
   * objects. If any holder of one of these Date objects mutates it after build(), the change shows
   * through this event and also shifts its equals and hashCode results.
   */
  private final Date fromDate;
  private final Date userDob;
  private final Date toDate;
  /**
   * fromTime and toTime are plain Integers. Nothing here checks their range or checks them against
   * each other or against fromDate and toDate, so any combination, including null, can be stored.
   */
  private final Integer fromTime;
  private final Integer toTime;
  private final Integer claimOrRxDone;
  private final Integer isOnline;
  private final Integer reschduleAllowed;
  /**
   * Compared with BigDecimal.equals, which also weighs scale. A transactionAmount of 10.0 and one
   * of 10.00 therefore make two otherwise identical events unequal, and they hash differently too.
   */
  private final BigDecimal transactionAmount;

  /**
   * Takes all fifty-seven values by position, and ModelHolder.build() is the only caller in this
   * file. Many neighbouring parameters share the String or Integer type. Swapping two of them in a
   * call would still compile but would store each value under the wrong name, so the order must
   * track the field list exactly.
   */
  private AutoValue_DoctorEvent(
      final TransactionData transactionData, 
      final Long id, 
      final DependentsDTO myBeneficiary, 
      final Integer callStared, 
      final Integer fromHospitalPortal, 
      final Integer removeOnTapOnly, 
      final Integer pendingRating, 
      final Integer pendingRatingRedDot, 
      final Integer isFavourite, 
      final Long Claimid, 
      final Long Orderid, 
      final DoctorEventType eventType, 
      final DoctorEventTypeStatus eventTypeStatus, 
      final Long clinicId, 
      final Integer isInsurened, 
      final String clinicName, 
      final String docNotesOnAppointment, 
      final String doctorNotes, 
      final String payType, 
      final String insurance_company_name, 
      final String insurance_company_image, 
      final String mpesa_image, 
      final String showPdf, 
      final String openTakSessionKey, 
      final OrderStatusType orderStatus, 
      final String openTokToken, 
      final String clinicAddress, 
      final String clinicAvatar, 
      final String userForntEndImage, 
      final String userBackEndImage, 
      final String reportAllowed, 
      final String isReported, 
      final String callFinished, 
      final String repayAllowed, 
      final String isRingNeeded, 
      final String meetingInfo, 
      final Integer claimAllowedInclinic, 
      final ClinicEditableType clinicEditableType, 
      final CustomerInsuranceDTO customerInsurance, 
      final CustomerInsurance actualcustomerInsurance, 
      final Long userId, 
      final String userName, 
      final String userAvatar, 
      final String userPhone, 
      final String sickNote, 
      final String qualification, 
      final String signature, 
      final String description, 
      final Date fromDate, 
      final Date userDob, 
      final Date toDate, 
      final Integer fromTime, 
      final Integer toTime, 
      final Integer claimOrRxDone, 
      final Integer isOnline, 
      final Integer reschduleAllowed, 
      final BigDecimal transactionAmount) {
    // Each argument goes straight into its field with no copy, default or validation. The order of
    // these assignments has no effect; only the parameter order matters.
    this.transactionData = transactionData;
    this.id = id;
    this.myBeneficiary = myBeneficiary;
    this.callStared = callStared;
    this.fromHospitalPortal = fromHospitalPortal;
    this.removeOnTapOnly = removeOnTapOnly;
    this.pendingRating = pendingRating;
    this.pendingRatingRedDot = pendingRatingRedDot;
    this.isFavourite = isFavourite;
    this.Claimid = Claimid;
    this.Orderid = Orderid;
    this.eventType = eventType;
    this.eventTypeStatus = eventTypeStatus;
    this.clinicId = clinicId;
    this.isInsurened = isInsurened;
    this.clinicName = clinicName;
    this.docNotesOnAppointment = docNotesOnAppointment;
    this.doctorNotes = doctorNotes;
    this.payType = payType;
    this.insurance_company_name = insurance_company_name;
    this.insurance_company_image = insurance_company_image;
    this.mpesa_image = mpesa_image;
    this.showPdf = showPdf;
    this.openTakSessionKey = openTakSessionKey;
    this.orderStatus = orderStatus;
    this.openTokToken = openTokToken;
    this.clinicAddress = clinicAddress;
    this.clinicAvatar = clinicAvatar;
    this.userForntEndImage = userForntEndImage;
    this.userBackEndImage = userBackEndImage;
    this.reportAllowed = reportAllowed;
    this.isReported = isReported;
    this.callFinished = callFinished;
    this.repayAllowed = repayAllowed;
    this.isRingNeeded = isRingNeeded;
    this.meetingInfo = meetingInfo;
    this.claimAllowedInclinic = claimAllowedInclinic;
    this.clinicEditableType = clinicEditableType;
    this.customerInsurance = customerInsurance;
    this.actualcustomerInsurance = actualcustomerInsurance;
    this.userId = userId;
    this.userName = userName;
    this.userAvatar = userAvatar;
    this.userPhone = userPhone;
    this.sickNote = sickNote;
    this.qualification = qualification;
    this.signature = signature;
    this.description = description;
    this.fromDate = fromDate;
    this.userDob = userDob;
    this.toDate = toDate;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.claimOrRxDone = claimOrRxDone;
    this.isOnline = isOnline;
    this.reschduleAllowed = reschduleAllowed;
    this.transactionAmount = transactionAmount;
  }

  @Override
  public TransactionData transactionData() {
    return transactionData;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public DependentsDTO myBeneficiary() {
    return myBeneficiary;
  }

  @Override
  public Integer callStared() {
    return callStared;
  }

  @Override
  public Integer fromHospitalPortal() {
    return fromHospitalPortal;
  }

  @Override
  public Integer removeOnTapOnly() {
    return removeOnTapOnly;
  }

  @Override
  public Integer pendingRating() {
    return pendingRating;
  }

  @Override
  public Integer pendingRatingRedDot() {
    return pendingRatingRedDot;
  }

  @Override
  public Integer isFavourite() {
    return isFavourite;
  }

  @Override
  public Long Claimid() {
    return Claimid;
  }

  @Override
  public Long Orderid() {
    return Orderid;
  }

  @Override
  public DoctorEventType eventType() {
    return eventType;
  }

  @Override
  public DoctorEventTypeStatus eventTypeStatus() {
    return eventTypeStatus;
  }

  @Override
  public Long clinicId() {
    return clinicId;
  }

  @Override
  public Integer isInsurened() {
    return isInsurened;
  }

  @Override
  public String clinicName() {
    return clinicName;
  }

  @Override
  public String docNotesOnAppointment() {
    return docNotesOnAppointment;
  }

  @Override
  public String doctorNotes() {
    return doctorNotes;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String insurance_company_name() {
    return insurance_company_name;
  }

  @Override
  public String insurance_company_image() {
    return insurance_company_image;
  }

  @Override
  public String mpesa_image() {
    return mpesa_image;
  }

  @Override
  public String showPdf() {
    return showPdf;
  }

  @Override
  public String openTakSessionKey() {
    return openTakSessionKey;
  }

  @Override
  public OrderStatusType orderStatus() {
    return orderStatus;
  }

  @Override
  public String openTokToken() {
    return openTokToken;
  }

  @Override
  public String clinicAddress() {
    return clinicAddress;
  }

  @Override
  public String clinicAvatar() {
    return clinicAvatar;
  }

  @Override
  public String userForntEndImage() {
    return userForntEndImage;
  }

  @Override
  public String userBackEndImage() {
    return userBackEndImage;
  }

  @Override
  public String reportAllowed() {
    return reportAllowed;
  }

  @Override
  public String isReported() {
    return isReported;
  }

  @Override
  public String callFinished() {
    return callFinished;
  }

  @Override
  public String repayAllowed() {
    return repayAllowed;
  }

  @Override
  public String isRingNeeded() {
    return isRingNeeded;
  }

  @Override
  public String meetingInfo() {
    return meetingInfo;
  }

  /**
   * chime() has no field of its own and returns meetingInfo. Two events with equal meetingInfo
   * therefore always report equal chime values. toString and hashCode count the shared value once,
   * under the meetingInfo name.
   */
  @Override
  public String chime() {
    return meetingInfo;
  }

  @Override
  public Integer claimAllowedInclinic() {
    return claimAllowedInclinic;
  }

  @Override
  public ClinicEditableType clinicEditableType() {
    return clinicEditableType;
  }

  @Override
  public CustomerInsuranceDTO customerInsurance() {
    return customerInsurance;
  }

  @Override
  public CustomerInsurance actualcustomerInsurance() {
    return actualcustomerInsurance;
  }

  @Override
  public Long userId() {
    return userId;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  public String userAvatar() {
    return userAvatar;
  }

  @Override
  public String userPhone() {
    return userPhone;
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

  @Override
  public String description() {
    return description;
  }

  @Override
  public Date fromDate() {
    return fromDate;
  }

  @Override
  public Date userDob() {
    return userDob;
  }

  @Override
  public Date toDate() {
    return toDate;
  }

  @Override
  public Integer fromTime() {
    return fromTime;
  }

  @Override
  public Integer toTime() {
    return toTime;
  }

  @Override
  public Integer claimOrRxDone() {
    return claimOrRxDone;
  }

  @Override
  public Integer isOnline() {
    return isOnline;
  }

  @Override
  public Integer reschduleAllowed() {
    return reschduleAllowed;
  }

  @Override
  public BigDecimal transactionAmount() {
    return transactionAmount;
  }

  /**
   * Compares content rather than identity and accepts any DoctorEvent, not only instances of this
   * class. The other side's values are read through its accessors, because it may be a different
   * implementation whose fields are not visible here.
   */
  @Override
  public boolean equals(final Object o) {
    // An identity check first returns true without running the fifty-seven field comparisons when
    // an event is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null. So equals(null) and comparisons with unrelated types both fall
    // through to the false return at the end.
    if (o instanceof DoctorEvent) {
      final DoctorEvent that = (DoctorEvent) o;
      // For each field, null matches only null; otherwise the comparison goes to that field type's
      // own equals. The && chain stops at the first mismatch, so field order affects only cost.
      // For example, if this.id is 5L and that.id() is 5L, Long.equals gives true and the chain
      // moves on to myBeneficiary. The other side's chime() is never consulted; only its
      // meetingInfo() is.
      return ((this.transactionData == null) ? (that.transactionData() == null) : this.transactionData.equals(that.transactionData()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.myBeneficiary == null) ? (that.myBeneficiary() == null) : this.myBeneficiary.equals(that.myBeneficiary()))
           && ((this.callStared == null) ? (that.callStared() == null) : this.callStared.equals(that.callStared()))
           && ((this.fromHospitalPortal == null) ? (that.fromHospitalPortal() == null) : this.fromHospitalPortal.equals(that.fromHospitalPortal()))
           && ((this.removeOnTapOnly == null) ? (that.removeOnTapOnly() == null) : this.removeOnTapOnly.equals(that.removeOnTapOnly()))
           && ((this.pendingRating == null) ? (that.pendingRating() == null) : this.pendingRating.equals(that.pendingRating()))
           && ((this.pendingRatingRedDot == null) ? (that.pendingRatingRedDot() == null) : this.pendingRatingRedDot.equals(that.pendingRatingRedDot()))
           && ((this.isFavourite == null) ? (that.isFavourite() == null) : this.isFavourite.equals(that.isFavourite()))
           && ((this.Claimid == null) ? (that.Claimid() == null) : this.Claimid.equals(that.Claimid()))
           && ((this.Orderid == null) ? (that.Orderid() == null) : this.Orderid.equals(that.Orderid()))
           && ((this.eventType == null) ? (that.eventType() == null) : this.eventType.equals(that.eventType()))
           && ((this.eventTypeStatus == null) ? (that.eventTypeStatus() == null) : this.eventTypeStatus.equals(that.eventTypeStatus()))
           && ((this.clinicId == null) ? (that.clinicId() == null) : this.clinicId.equals(that.clinicId()))
           && ((this.isInsurened == null) ? (that.isInsurened() == null) : this.isInsurened.equals(that.isInsurened()))
           && ((this.clinicName == null) ? (that.clinicName() == null) : this.clinicName.equals(that.clinicName()))
           && ((this.docNotesOnAppointment == null) ? (that.docNotesOnAppointment() == null) : this.docNotesOnAppointment.equals(that.docNotesOnAppointment()))
           && ((this.doctorNotes == null) ? (that.doctorNotes() == null) : this.doctorNotes.equals(that.doctorNotes()))
           && ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()))
           && ((this.insurance_company_name == null) ? (that.insurance_company_name() == null) : this.insurance_company_name.equals(that.insurance_company_name()))
           && ((this.insurance_company_image == null) ? (that.insurance_company_image() == null) : this.insurance_company_image.equals(that.insurance_company_image()))
           && ((this.mpesa_image == null) ? (that.mpesa_image() == null) : this.mpesa_image.equals(that.mpesa_image()))
           && ((this.showPdf == null) ? (that.showPdf() == null) : this.showPdf.equals(that.showPdf()))
           && ((this.openTakSessionKey == null) ? (that.openTakSessionKey() == null) : this.openTakSessionKey.equals(that.openTakSessionKey()))
           && ((this.orderStatus == null) ? (that.orderStatus() == null) : this.orderStatus.equals(that.orderStatus()))
           && ((this.openTokToken == null) ? (that.openTokToken() == null) : this.openTokToken.equals(that.openTokToken()))
           && ((this.clinicAddress == null) ? (that.clinicAddress() == null) : this.clinicAddress.equals(that.clinicAddress()))
           && ((this.clinicAvatar == null) ? (that.clinicAvatar() == null) : this.clinicAvatar.equals(that.clinicAvatar()))
           && ((this.userForntEndImage == null) ? (that.userForntEndImage() == null) : this.userForntEndImage.equals(that.userForntEndImage()))
           && ((this.userBackEndImage == null) ? (that.userBackEndImage() == null) : this.userBackEndImage.equals(that.userBackEndImage()))
           && ((this.reportAllowed == null) ? (that.reportAllowed() == null) : this.reportAllowed.equals(that.reportAllowed()))
           && ((this.isReported == null) ? (that.isReported() == null) : this.isReported.equals(that.isReported()))
           && ((this.callFinished == null) ? (that.callFinished() == null) : this.callFinished.equals(that.callFinished()))
           && ((this.repayAllowed == null) ? (that.repayAllowed() == null) : this.repayAllowed.equals(that.repayAllowed()))
           && ((this.isRingNeeded == null) ? (that.isRingNeeded() == null) : this.isRingNeeded.equals(that.isRingNeeded()))
           && ((this.meetingInfo == null) ? (that.meetingInfo() == null) : this.meetingInfo.equals(that.meetingInfo()))
           && ((this.claimAllowedInclinic == null) ? (that.claimAllowedInclinic() == null) : this.claimAllowedInclinic.equals(that.claimAllowedInclinic()))
           && ((this.clinicEditableType == null) ? (that.clinicEditableType() == null) : this.clinicEditableType.equals(that.clinicEditableType()))
           && ((this.customerInsurance == null) ? (that.customerInsurance() == null) : this.customerInsurance.equals(that.customerInsurance()))
           && ((this.actualcustomerInsurance == null) ? (that.actualcustomerInsurance() == null) : this.actualcustomerInsurance.equals(that.actualcustomerInsurance()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.userAvatar == null) ? (that.userAvatar() == null) : this.userAvatar.equals(that.userAvatar()))
           && ((this.userPhone == null) ? (that.userPhone() == null) : this.userPhone.equals(that.userPhone()))
           && ((this.sickNote == null) ? (that.sickNote() == null) : this.sickNote.equals(that.sickNote()))
           && ((this.qualification == null) ? (that.qualification() == null) : this.qualification.equals(that.qualification()))
           && ((this.signature == null) ? (that.signature() == null) : this.signature.equals(that.signature()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.fromDate == null) ? (that.fromDate() == null) : this.fromDate.equals(that.fromDate()))
           && ((this.userDob == null) ? (that.userDob() == null) : this.userDob.equals(that.userDob()))
           && ((this.toDate == null) ? (that.toDate() == null) : this.toDate.equals(that.toDate()))
           && ((this.fromTime == null) ? (that.fromTime() == null) : this.fromTime.equals(that.fromTime()))
           && ((this.toTime == null) ? (that.toTime() == null) : this.toTime.equals(that.toTime()))
           && ((this.claimOrRxDone == null) ? (that.claimOrRxDone() == null) : this.claimOrRxDone.equals(that.claimOrRxDone()))
           && ((this.isOnline == null) ? (that.isOnline() == null) : this.isOnline.equals(that.isOnline()))
           && ((this.reschduleAllowed == null) ? (that.reschduleAllowed() == null) : this.reschduleAllowed.equals(that.reschduleAllowed()))
           && ((this.transactionAmount == null) ? (that.transactionAmount() == null) : this.transactionAmount.equals(that.transactionAmount()));
    }
    // Reached only when o is null or is not a DoctorEvent.
    return false;
  }

  /**
   * Mixes the same fields that equals compares, in the same order, so two equal events always
   * produce the same hash. A field added to equals must also be added here, or that rule breaks.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Then, for each field in turn, the running value is multiplied by 1000003 and
    // XORed with the field's hash. int overflow wraps silently, and that wrap is part of how the
    // result is produced.
    int h$ = 1;
    // Worked example: 1 × 1000003 gives 1000003. With transactionData null, the XOR adds nothing.
    // The next step computes 1000003 × 1000003 = 1000006000009, which wraps in int arithmetic to
    // −721379959 before id's hash is XORed in.
    h$ *= 1000003;
    // A null field contributes 0. Integer 0 and Long 0L also hash to 0, so a null and a zero mix
    // in identically here. equals still tells those two events apart.
    h$ ^= (transactionData == null) ? 0 : this.transactionData.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (myBeneficiary == null) ? 0 : this.myBeneficiary.hashCode();
    h$ *= 1000003;
    h$ ^= (callStared == null) ? 0 : this.callStared.hashCode();
    h$ *= 1000003;
    h$ ^= (fromHospitalPortal == null) ? 0 : this.fromHospitalPortal.hashCode();
    h$ *= 1000003;
    h$ ^= (removeOnTapOnly == null) ? 0 : this.removeOnTapOnly.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingRating == null) ? 0 : this.pendingRating.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingRatingRedDot == null) ? 0 : this.pendingRatingRedDot.hashCode();
    h$ *= 1000003;
    h$ ^= (isFavourite == null) ? 0 : this.isFavourite.hashCode();
    h$ *= 1000003;
    h$ ^= (Claimid == null) ? 0 : this.Claimid.hashCode();
    h$ *= 1000003;
    h$ ^= (Orderid == null) ? 0 : this.Orderid.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : this.eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (eventTypeStatus == null) ? 0 : this.eventTypeStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicId == null) ? 0 : this.clinicId.hashCode();
    h$ *= 1000003;
    h$ ^= (isInsurened == null) ? 0 : this.isInsurened.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicName == null) ? 0 : this.clinicName.hashCode();
    h$ *= 1000003;
    h$ ^= (docNotesOnAppointment == null) ? 0 : this.docNotesOnAppointment.hashCode();
    h$ *= 1000003;
    h$ ^= (doctorNotes == null) ? 0 : this.doctorNotes.hashCode();
    h$ *= 1000003;
    h$ ^= (payType == null) ? 0 : this.payType.hashCode();
    h$ *= 1000003;
    h$ ^= (insurance_company_name == null) ? 0 : this.insurance_company_name.hashCode();
    h$ *= 1000003;
    h$ ^= (insurance_company_image == null) ? 0 : this.insurance_company_image.hashCode();
    h$ *= 1000003;
    h$ ^= (mpesa_image == null) ? 0 : this.mpesa_image.hashCode();
    h$ *= 1000003;
    h$ ^= (showPdf == null) ? 0 : this.showPdf.hashCode();
    h$ *= 1000003;
    h$ ^= (openTakSessionKey == null) ? 0 : this.openTakSessionKey.hashCode();
    h$ *= 1000003;
    h$ ^= (orderStatus == null) ? 0 : this.orderStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (openTokToken == null) ? 0 : this.openTokToken.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicAddress == null) ? 0 : this.clinicAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicAvatar == null) ? 0 : this.clinicAvatar.hashCode();
    h$ *= 1000003;
    h$ ^= (userForntEndImage == null) ? 0 : this.userForntEndImage.hashCode();
    h$ *= 1000003;
    h$ ^= (userBackEndImage == null) ? 0 : this.userBackEndImage.hashCode();
    h$ *= 1000003;
    h$ ^= (reportAllowed == null) ? 0 : this.reportAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (isReported == null) ? 0 : this.isReported.hashCode();
    h$ *= 1000003;
    h$ ^= (callFinished == null) ? 0 : this.callFinished.hashCode();
    h$ *= 1000003;
    h$ ^= (repayAllowed == null) ? 0 : this.repayAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (isRingNeeded == null) ? 0 : this.isRingNeeded.hashCode();
    h$ *= 1000003;
    // meetingInfo is mixed in once, although two accessors expose it. This matches equals, which
    // also compares it only once.
    h$ ^= (meetingInfo == null) ? 0 : this.meetingInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (claimAllowedInclinic == null) ? 0 : this.claimAllowedInclinic.hashCode();
    h$ *= 1000003;
    h$ ^= (clinicEditableType == null) ? 0 : this.clinicEditableType.hashCode();
    h$ *= 1000003;
    h$ ^= (customerInsurance == null) ? 0 : this.customerInsurance.hashCode();
    h$ *= 1000003;
    h$ ^= (actualcustomerInsurance == null) ? 0 : this.actualcustomerInsurance.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : this.userName.hashCode();
    h$ *= 1000003;
    h$ ^= (userAvatar == null) ? 0 : this.userAvatar.hashCode();
    h$ *= 1000003;
    h$ ^= (userPhone == null) ? 0 : this.userPhone.hashCode();
    h$ *= 1000003;
    h$ ^= (sickNote == null) ? 0 : this.sickNote.hashCode();
    h$ *= 1000003;
    h$ ^= (qualification == null) ? 0 : this.qualification.hashCode();
    h$ *= 1000003;
    h$ ^= (signature == null) ? 0 : this.signature.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (fromDate == null) ? 0 : this.fromDate.hashCode();
    h$ *= 1000003;
    h$ ^= (userDob == null) ? 0 : this.userDob.hashCode();
    h$ *= 1000003;
    h$ ^= (toDate == null) ? 0 : this.toDate.hashCode();
    h$ *= 1000003;
    h$ ^= (fromTime == null) ? 0 : this.fromTime.hashCode();
    h$ *= 1000003;
    h$ ^= (toTime == null) ? 0 : this.toTime.hashCode();
    h$ *= 1000003;
    h$ ^= (claimOrRxDone == null) ? 0 : this.claimOrRxDone.hashCode();
    h$ *= 1000003;
    h$ ^= (isOnline == null) ? 0 : this.isOnline.hashCode();
    h$ *= 1000003;
    h$ ^= (reschduleAllowed == null) ? 0 : this.reschduleAllowed.hashCode();
    h$ *= 1000003;
    // Last field in declaration order. The accumulated value is returned with no further
    // scrambling.
    h$ ^= (transactionAmount == null) ? 0 : this.transactionAmount.hashCode();
    return h$;
  }

  /**
   * Lists every stored field in declaration order. String concatenation turns null into the text
   * null, and nested objects such as the DTOs and TransactionData print through their own
   * toString. The prefix uses the abstract type name DoctorEvent, not this class name.
   */
  @Override
  public String toString() {
    return "DoctorEvent{"
        + "transactionData=" + transactionData + ", "
        + "id=" + id + ", "
        + "myBeneficiary=" + myBeneficiary + ", "
        + "callStared=" + callStared + ", "
        + "fromHospitalPortal=" + fromHospitalPortal + ", "
        + "removeOnTapOnly=" + removeOnTapOnly + ", "
        + "pendingRating=" + pendingRating + ", "
        + "pendingRatingRedDot=" + pendingRatingRedDot + ", "
        + "isFavourite=" + isFavourite + ", "
        + "Claimid=" + Claimid + ", "
        + "Orderid=" + Orderid + ", "
        + "eventType=" + eventType + ", "
        + "eventTypeStatus=" + eventTypeStatus + ", "
        + "clinicId=" + clinicId + ", "
        + "isInsurened=" + isInsurened + ", "
        + "clinicName=" + clinicName + ", "
        + "docNotesOnAppointment=" + docNotesOnAppointment + ", "
        + "doctorNotes=" + doctorNotes + ", "
        + "payType=" + payType + ", "
        + "insurance_company_name=" + insurance_company_name + ", "
        + "insurance_company_image=" + insurance_company_image + ", "
        + "mpesa_image=" + mpesa_image + ", "
        + "showPdf=" + showPdf + ", "
        + "openTakSessionKey=" + openTakSessionKey + ", "
        + "orderStatus=" + orderStatus + ", "
        + "openTokToken=" + openTokToken + ", "
        + "clinicAddress=" + clinicAddress + ", "
        + "clinicAvatar=" + clinicAvatar + ", "
        + "userForntEndImage=" + userForntEndImage + ", "
        + "userBackEndImage=" + userBackEndImage + ", "
        + "reportAllowed=" + reportAllowed + ", "
        + "isReported=" + isReported + ", "
        + "callFinished=" + callFinished + ", "
        + "repayAllowed=" + repayAllowed + ", "
        + "isRingNeeded=" + isRingNeeded + ", "
        + "meetingInfo=" + meetingInfo + ", "
        + "claimAllowedInclinic=" + claimAllowedInclinic + ", "
        + "clinicEditableType=" + clinicEditableType + ", "
        + "customerInsurance=" + customerInsurance + ", "
        + "actualcustomerInsurance=" + actualcustomerInsurance + ", "
        + "userId=" + userId + ", "
        + "userName=" + userName + ", "
        + "userAvatar=" + userAvatar + ", "
        + "userPhone=" + userPhone + ", "
        + "sickNote=" + sickNote + ", "
        + "qualification=" + qualification + ", "
        + "signature=" + signature + ", "
        + "description=" + description + ", "
        + "fromDate=" + fromDate + ", "
        + "userDob=" + userDob + ", "
        + "toDate=" + toDate + ", "
        + "fromTime=" + fromTime + ", "
        + "toTime=" + toTime + ", "
        + "claimOrRxDone=" + claimOrRxDone + ", "
        + "isOnline=" + isOnline + ", "
        + "reschduleAllowed=" + reschduleAllowed + ", "
        + "transactionAmount=" + transactionAmount
        + "}";
  }

  /**
   * Returns a new builder that starts with this event's values. Calling setters on it never
   * changes this event, whose fields are final. Objects reached through those fields, such as the
   * Date and DTO instances, are the same references in both.
   */
  @Override
  public Builder toBuilder() {
    return new ModelHolder(this);
  }

  /**
   * A mutable builder whose plain fields mirror the event's fields one for one. It has no
   * synchronization, and a single instance can be used to build any number of events.
   */
  static final class ModelHolder extends Builder {
    /**
     * Every builder field starts as null. An event built before any setter runs therefore has all
     * fields null.
     */
    private TransactionData transactionData;
    private Long id;
    private DependentsDTO myBeneficiary;
    private Integer callStared;
    private Integer fromHospitalPortal;
    private Integer removeOnTapOnly;
    private Integer pendingRating;
    private Integer pendingRatingRedDot;
    private Integer isFavourite;
    private Long Claimid;
    private Long Orderid;
    private DoctorEventType eventType;
    private DoctorEventTypeStatus eventTypeStatus;
    private Long clinicId;
    private Integer isInsurened;
    private String clinicName;
    private String docNotesOnAppointment;
    private String doctorNotes;
    private String payType;
    private String insurance_company_name;
    private String insurance_company_image;
    private String mpesa_image;
    private String showPdf;
    private String openTakSessionKey;
    private OrderStatusType orderStatus;
    private String openTokToken;
    private String clinicAddress;
    private String clinicAvatar;
    private String userForntEndImage;
    private String userBackEndImage;
    private String reportAllowed;
    private String isReported;
    private String callFinished;
    private String repayAllowed;
    private String isRingNeeded;
    private String meetingInfo;
    private Integer claimAllowedInclinic;
    private ClinicEditableType clinicEditableType;
    private CustomerInsuranceDTO customerInsurance;
    private CustomerInsurance actualcustomerInsurance;
    private Long userId;
    private String userName;
    private String userAvatar;
    private String userPhone;
    private String sickNote;
    private String qualification;
    private String signature;
    private String description;
    private Date fromDate;
    private Date userDob;
    private Date toDate;
    private Integer fromTime;
    private Integer toTime;
    private Integer claimOrRxDone;
    private Integer isOnline;
    private Integer reschduleAllowed;
    private BigDecimal transactionAmount;
    /**
     * Used where a builder is needed from scratch. Nothing is preset, so a field is stored only if
     * its setter is called.
     */
    ModelHolder() {
    }
    /**
     * Reads the source only through its accessors, so any DoctorEvent implementation can seed a
     * builder. meetingInfo is read once, and chime() is not read because both accessors share one
     * stored value.
     */
    private ModelHolder(DoctorEvent source) {
      this.transactionData = source.transactionData();
      this.id = source.id();
      this.myBeneficiary = source.myBeneficiary();
      this.callStared = source.callStared();
      this.fromHospitalPortal = source.fromHospitalPortal();
      this.removeOnTapOnly = source.removeOnTapOnly();
      this.pendingRating = source.pendingRating();
      this.pendingRatingRedDot = source.pendingRatingRedDot();
      this.isFavourite = source.isFavourite();
      this.Claimid = source.Claimid();
      this.Orderid = source.Orderid();
      this.eventType = source.eventType();
      this.eventTypeStatus = source.eventTypeStatus();
      this.clinicId = source.clinicId();
      this.isInsurened = source.isInsurened();
      this.clinicName = source.clinicName();
      this.docNotesOnAppointment = source.docNotesOnAppointment();
      this.doctorNotes = source.doctorNotes();
      this.payType = source.payType();
      this.insurance_company_name = source.insurance_company_name();
      this.insurance_company_image = source.insurance_company_image();
      this.mpesa_image = source.mpesa_image();
      this.showPdf = source.showPdf();
      this.openTakSessionKey = source.openTakSessionKey();
      this.orderStatus = source.orderStatus();
      this.openTokToken = source.openTokToken();
      this.clinicAddress = source.clinicAddress();
      this.clinicAvatar = source.clinicAvatar();
      this.userForntEndImage = source.userForntEndImage();
      this.userBackEndImage = source.userBackEndImage();
      this.reportAllowed = source.reportAllowed();
      this.isReported = source.isReported();
      this.callFinished = source.callFinished();
      this.repayAllowed = source.repayAllowed();
      this.isRingNeeded = source.isRingNeeded();
      // Copying meetingInfo alone is enough to restore what both meetingInfo() and chime() return
      // on the built copy.
      this.meetingInfo = source.meetingInfo();
      this.claimAllowedInclinic = source.claimAllowedInclinic();
      this.clinicEditableType = source.clinicEditableType();
      this.customerInsurance = source.customerInsurance();
      this.actualcustomerInsurance = source.actualcustomerInsurance();
      this.userId = source.userId();
      this.userName = source.userName();
      this.userAvatar = source.userAvatar();
      this.userPhone = source.userPhone();
      this.sickNote = source.sickNote();
      this.qualification = source.qualification();
      this.signature = source.signature();
      this.description = source.description();
      this.fromDate = source.fromDate();
      this.userDob = source.userDob();
      this.toDate = source.toDate();
      this.fromTime = source.fromTime();
      this.toTime = source.toTime();
      this.claimOrRxDone = source.claimOrRxDone();
      this.isOnline = source.isOnline();
      this.reschduleAllowed = source.reschduleAllowed();
      this.transactionAmount = source.transactionAmount();
    }
    /**
     * Each setter stores its argument and returns this, so calls can be chained. Calling the same
     * setter twice keeps only the last value. Passing null clears a field, since nothing rejects
     * it.
     */
    @Override
    public Builder setTransactionData(TransactionData transactionData) {
      this.transactionData = transactionData;
      return this;
    }
    @Override
    public Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Builder setMyBeneficiary(DependentsDTO myBeneficiary) {
      this.myBeneficiary = myBeneficiary;
      return this;
    }
    @Override
    public Builder setCallStared(Integer callStared) {
      this.callStared = callStared;
      return this;
    }
    @Override
    public Builder setFromHospitalPortal(Integer fromHospitalPortal) {
      this.fromHospitalPortal = fromHospitalPortal;
      return this;
    }
    @Override
    public Builder setRemoveOnTapOnly(Integer removeOnTapOnly) {
      this.removeOnTapOnly = removeOnTapOnly;
      return this;
    }
    @Override
    public Builder setPendingRating(Integer pendingRating) {
      this.pendingRating = pendingRating;
      return this;
    }
    @Override
    public Builder setPendingRatingRedDot(Integer pendingRatingRedDot) {
      this.pendingRatingRedDot = pendingRatingRedDot;
      return this;
    }
    @Override
    public Builder setIsFavourite(Integer isFavourite) {
      this.isFavourite = isFavourite;
      return this;
    }
    /**
     * Writes the capitalised Claimid field; the setter name uses a different capitalisation than
     * the field.
     */
    @Override
    public Builder setClaimId(Long Claimid) {
      this.Claimid = Claimid;
      return this;
    }
    /**
     * Writes the capitalised Orderid field read by Orderid().
     */
    @Override
    public Builder setOrderId(Long Orderid) {
      this.Orderid = Orderid;
      return this;
    }
    @Override
    public Builder setEventType(DoctorEventType eventType) {
      this.eventType = eventType;
      return this;
    }
    @Override
    public Builder setEventTypeStatus(DoctorEventTypeStatus eventTypeStatus) {
      this.eventTypeStatus = eventTypeStatus;
      return this;
    }
    @Override
    public Builder setClinicId(Long clinicId) {
      this.clinicId = clinicId;
      return this;
    }
    @Override
    public Builder setIsInsurened(Integer isInsurened) {
      this.isInsurened = isInsurened;
      return this;
    }
    @Override
    public Builder setClinicName(String clinicName) {
      this.clinicName = clinicName;
      return this;
    }
    /**
     * Stores into docNotesOnAppointment, not doctorNotes. The value comes back through
     * docNotesOnAppointment().
     */
    @Override
    public Builder setDocNotes(String docNotesOnAppointment) {
      this.docNotesOnAppointment = docNotesOnAppointment;
      return this;
    }
    @Override
    public Builder setDoctorNotes(String doctorNotes) {
      this.doctorNotes = doctorNotes;
      return this;
    }
    @Override
    public Builder setPayType(String payType) {
      this.payType = payType;
      return this;
    }
    /**
     * Fills insurance_company_name, which is read back through insurance_company_name().
     */
    @Override
    public Builder setInsuranceCompanyName(String insurance_company_name) {
      this.insurance_company_name = insurance_company_name;
      return this;
    }
    @Override
    public Builder setInsuranceCompanyImage(String insurance_company_image) {
      this.insurance_company_image = insurance_company_image;
      return this;
    }
    /**
     * Fills mpesa_image, which is read back through mpesa_image().
     */
    @Override
    public Builder setMpesaImage(String mpesa_image) {
      this.mpesa_image = mpesa_image;
      return this;
    }
    @Override
    public Builder setOpenTakSessionKey(String openTakSessionKey) {
      this.openTakSessionKey = openTakSessionKey;
      return this;
    }
    @Override
    public Builder setOrderStatus(OrderStatusType orderStatus) {
      this.orderStatus = orderStatus;
      return this;
    }
    @Override
    public Builder setOpenTokToken(String openTokToken) {
      this.openTokToken = openTokToken;
      return this;
    }
    @Override
    public Builder setClinicAddress(String clinicAddress) {
      this.clinicAddress = clinicAddress;
      return this;
    }
    @Override
    public Builder setClinicAvatar(String clinicAvatar) {
      this.clinicAvatar = clinicAvatar;
      return this;
    }
    @Override
    public Builder setUserForntEndImage(String userForntEndImage) {
      this.userForntEndImage = userForntEndImage;
      return this;
    }
    @Override
    public Builder setUserBackEndImage(String userBackEndImage) {
      this.userBackEndImage = userBackEndImage;
      return this;
    }
    @Override
    public Builder setReportAllowed(String reportAllowed) {
      this.reportAllowed = reportAllowed;
      return this;
    }
    @Override
    public Builder setIsReported(String isReported) {
      this.isReported = isReported;
      return this;
    }
    @Override
    public Builder setCallFinished(String callFinished) {
      this.callFinished = callFinished;
      return this;
    }
    @Override
    public Builder setRepayAllowed(String repayAllowed) {
      this.repayAllowed = repayAllowed;
      return this;
    }
    @Override
    public Builder setIsRingNeeded(String isRingNeeded) {
      this.isRingNeeded = isRingNeeded;
      return this;
    }
    /**
     * setChime and setMeetingInfo both fill meetingInfo, which is read back through meetingInfo()
     * and chime().
     */
    @Override
    public Builder setChime(String meetingInfo) {
      this.meetingInfo = meetingInfo;
      return this;
    }
    /**
     * Writes the same field as setChime above. Whichever of the two is called last decides the
     * stored value, and a later call to either one replaces it.
     */
    @Override
    public Builder setMeetingInfo(String meetingInfo) {
      this.meetingInfo = meetingInfo;
      return this;
    }
    @Override
    public Builder setClaimAllowedInclinic(Integer claimAllowedInclinic) {
      this.claimAllowedInclinic = claimAllowedInclinic;
      return this;
    }
    @Override
    public Builder setClinicEditableType(ClinicEditableType clinicEditableType) {
      this.clinicEditableType = clinicEditableType;
      return this;
    }
    @Override
    public Builder setCustomerInsurance(CustomerInsuranceDTO customerInsurance) {
      this.customerInsurance = customerInsurance;
      return this;
    }
    /**
     * Writes actualcustomerInsurance, the CustomerInsurance-typed field. It is separate from the
     * DTO stored by setCustomerInsurance.
     */
    @Override
    public Builder setActualCustomerInsurance(CustomerInsurance actualcustomerInsurance) {
      this.actualcustomerInsurance = actualcustomerInsurance;
      return this;
    }
    @Override
    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }
    @Override
    public Builder setUserAvatar(String userAvatar) {
      this.userAvatar = userAvatar;
      return this;
    }
    @Override
    public Builder setUserPhone(String userPhone) {
      this.userPhone = userPhone;
      return this;
    }
    @Override
    public Builder setSickNote(String sickNote) {
      this.sickNote = sickNote;
      return this;
    }
    @Override
    public Builder setQualification(String qualification) {
      this.qualification = qualification;
      return this;
    }
    @Override
    public Builder setSignature(String signature) {
      this.signature = signature;
      return this;
    }
    @Override
    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    /**
     * Stores the Date reference as given. If the caller mutates that Date afterwards, the change
     * shows through the builder and through every event built from it.
     */
    @Override
    public Builder setFromDate(Date fromDate) {
      this.fromDate = fromDate;
      return this;
    }
    @Override
    public Builder setUserDob(Date userDob) {
      this.userDob = userDob;
      return this;
    }
    @Override
    public Builder setToDate(Date toDate) {
      this.toDate = toDate;
      return this;
    }
    /**
     * Accepts any Integer or null. No relation to toTime or fromDate is enforced here or in
     * build().
     */
    @Override
    public Builder setFromTime(Integer fromTime) {
      this.fromTime = fromTime;
      return this;
    }
    @Override
    public Builder setToTime(Integer toTime) {
      this.toTime = toTime;
      return this;
    }
    @Override
    public Builder setClaimOrRxDone(Integer claimOrRxDone) {
      this.claimOrRxDone = claimOrRxDone;
      return this;
    }
    @Override
    public Builder setIsOnline(Integer isOnline) {
      this.isOnline = isOnline;
      return this;
    }
    @Override
    public Builder setReschduleAllowed(Integer reschduleAllowed) {
      this.reschduleAllowed = reschduleAllowed;
      return this;
    }
    /**
     * The BigDecimal keeps its scale. 10.0 and 10.00 stored here produce events that equals treats
     * as different.
     */
    @Override
    public Builder setTransactionAmount(BigDecimal transactionAmount) {
      this.transactionAmount = transactionAmount;
      return this;
    }

    /**
     * Each call creates a new event from the builder's current values and leaves the builder
     * usable, so several events can come from one builder. There is no required-field check; any
     * subset of values may still be null.
     */
    @Override
    public DoctorEvent build() {
      // Arguments follow the constructor's parameter order one for one. Because many neighbouring
      // values share a type, a misordered pair here would compile and silently store values under
      // the wrong names.
      return new AutoValue_DoctorEvent(
          this.transactionData,
          this.id,
          this.myBeneficiary,
          this.callStared,
          this.fromHospitalPortal,
          this.removeOnTapOnly,
          this.pendingRating,
          this.pendingRatingRedDot,
          this.isFavourite,
          this.Claimid,
          this.Orderid,
          this.eventType,
          this.eventTypeStatus,
          this.clinicId,
          this.isInsurened,
          this.clinicName,
          this.docNotesOnAppointment,
          this.doctorNotes,
          this.payType,
          this.insurance_company_name,
          this.insurance_company_image,
          this.mpesa_image,
          this.showPdf,
          this.openTakSessionKey,
          this.orderStatus,
          this.openTokToken,
          this.clinicAddress,
          this.clinicAvatar,
          this.userForntEndImage,
          this.userBackEndImage,
          this.reportAllowed,
          this.isReported,
          this.callFinished,
          this.repayAllowed,
          this.isRingNeeded,
          this.meetingInfo,
          this.claimAllowedInclinic,
          this.clinicEditableType,
          this.customerInsurance,
          this.actualcustomerInsurance,
          this.userId,
          this.userName,
          this.userAvatar,
          this.userPhone,
          this.sickNote,
          this.qualification,
          this.signature,
          this.description,
          this.fromDate,
          this.userDob,
          this.toDate,
          this.fromTime,
          this.toTime,
          this.claimOrRxDone,
          this.isOnline,
          this.reschduleAllowed,
          this.transactionAmount);
    }
  }

}
