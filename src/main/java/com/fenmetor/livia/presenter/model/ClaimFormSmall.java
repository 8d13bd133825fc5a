/*
 * Holds one claim as an immutable AutoValue record: the abstract accessors define its properties,
 * the nested abstract builder collects values, and the generated AutoValue_ClaimFormSmall classes
 * supply the fields, equals, hashCode and toString. Instances come from builder(). They are
 * changed only by copying through toBuilder(), as withOpenedFromOrder does. The class extends
 * BaseDTO and is Serializable, so instances can be written with Java serialization.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.model.dto.Documents;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class ClaimFormSmall extends BaseDTO implements Serializable {

    /**
     * Pinned explicitly so the serialized form does not depend on a hash computed from the class
     * shape, which means edits to the property list are not caught by a version mismatch.
     */
    private static final long serialVersionUID = 0L;

    public abstract String assessmentId();

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract Long eventId();

    @Nullable
    public abstract Date dateWasFirstDiagnosis();

    @Nullable
    public abstract String natureOfGivenRecommendation();

    @Nullable
    public abstract String invoiceReference();

    @Nullable
    public abstract String invoiceCurrency();

    @Nullable
    public abstract String assessmentStatus();

    @Nullable
    public abstract String insurancePaymentStatus();

    @Nullable
    public abstract String paymentStatus();

    @Nullable
    public abstract String paymentStatusColor();

    @Nullable
    public abstract String showInfoIcon();

    @Nullable
    public abstract Integer showAppealButton();

    @Nullable
    public abstract Integer showLabAddButton();

    @Nullable
    public abstract Integer noChargeConsultation();

    /**
     * Kept as text, so any arithmetic on the amount needs parsing by the caller.
     */
    @Nullable
    public abstract String totalAmount();

    @Nullable
    public abstract String showPdf();

    @Nullable
    public abstract String appealStatus();

    @Nullable
    public abstract Date claimDate();

    @Nullable
    public abstract TransactionData transactionData();

    @Nullable
    public abstract String appealStatusColor();

    @Nullable
    public abstract ClinicSmall clinicSmall();

    @Nullable
    public abstract DoctorSmall doctorSmall();

    @Nullable
    public abstract Customer patient();

    @Nullable
    public abstract DependentsDTO myBeneficiary();

    @Nullable
    public abstract CustomerInsurance customerInsurance();

    @Nullable
    public abstract String declinedText();

    @Nullable
    public abstract String declinedReason();

    @Nullable
    public abstract Documents documents();

    @Nullable
    public abstract List<ICD10Code> icd10CodeList();

    @Nullable
    public abstract PaymentsDataDTO paymentsDataDTO();

    @Nullable
    public abstract ClaimStatus claimStatus();

    /**
     * This Boolean and the two below may be null, which callers must tell apart from false before
     * unboxing.
     */
    @Nullable
    public abstract Boolean isDentist();

    @Nullable
    public abstract Boolean isOpenedFromOrder();

    @Nullable
    public abstract Boolean isPatientOrderClaim();


    /**
     * Unlike the three flags above, this is an Integer, and its setter is named setOnline.
     */
    @Nullable
    public abstract Integer isOnline();

    public static final String STATUS_UNASSESSED = "Unassessed";

    public static ClaimFormSmallBuilder builder() {
        return new AutoValue_ClaimFormSmall.Builder();
    }

    /**
     * Each setter returns the builder itself so calls can be chained; renaming an accessor above
     * means renaming its setter too, because AutoValue matches the two by name.
     */
    @AutoValue.Builder
    public static abstract class ClaimFormSmallBuilder {
        public abstract ClaimFormSmallBuilder setAssessmentId(String assessmentId);

        public abstract ClaimFormSmallBuilder setId(Long id);

        public abstract ClaimFormSmallBuilder setEventId(Long eventId);


        public abstract ClaimFormSmallBuilder setPaymentStatus(String paymentStatus);

        public abstract ClaimFormSmallBuilder setPaymentStatusColor(String paymentStatusColor);

        public abstract ClaimFormSmallBuilder setShowInfoIcon(String showInfoIcon);

        public abstract ClaimFormSmallBuilder setShowAppealButton(Integer showAppealButton);

        public abstract ClaimFormSmallBuilder setShowLabAddButton(Integer showLabAddButton);

        public abstract ClaimFormSmallBuilder setShowPdf(String showPdf);

        public abstract ClaimFormSmallBuilder setInsurancePaymentStatus(String insurancePaymentStatus);

        public abstract ClaimFormSmallBuilder setInvoiceCurrency(String invoiceCurrency);

        public abstract ClaimFormSmallBuilder setAssessmentStatus(String assessmentStatus);

        public abstract ClaimFormSmallBuilder setTotalAmount(String totalAmount);

        public abstract ClaimFormSmallBuilder setInvoiceReference(String invoiceReference);

        public abstract ClaimFormSmallBuilder setTransactionData(TransactionData transactionData);

        public abstract ClaimFormSmallBuilder setAppealStatus(String appealStatus);

        public abstract ClaimFormSmallBuilder setAppealStatusColor(String appealStatusColor);

        public abstract ClaimFormSmallBuilder setClaimDate(Date claimDate);

        public abstract ClaimFormSmallBuilder setClinicSmall(ClinicSmall clinicSmall);

        public abstract ClaimFormSmallBuilder setDeclinedText(String declinedText);

        public abstract ClaimFormSmallBuilder setDeclinedReason(String declinedReason);

        public abstract ClaimFormSmallBuilder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract ClaimFormSmallBuilder setPatient(Customer patient);

        public abstract ClaimFormSmallBuilder setMyBeneficiary(DependentsDTO myBeneficiary);

        public abstract ClaimFormSmallBuilder setCustomerInsurance(CustomerInsurance customerInsurance);

        public abstract ClaimFormSmallBuilder setDateWasFirstDiagnosis(Date dateWasFirstDiagnosis);

        public abstract ClaimFormSmallBuilder setNatureOfGivenRecommendation(String natureOfGivenRecommendation);

        public abstract ClaimFormSmallBuilder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract ClaimFormSmallBuilder setClaimStatus(ClaimStatus claimStatus);

        public abstract ClaimFormSmallBuilder setNoChargeConsultation(Integer noChargeConsultation);

        public abstract ClaimFormSmallBuilder setDentist(Boolean dentist);

        public abstract ClaimFormSmallBuilder setOpenedFromOrder(Boolean openedFromOrder);

        public abstract ClaimFormSmallBuilder setPatientOrderClaim(Boolean patientOrderClaim);

        public abstract ClaimFormSmallBuilder setOnline(Integer online);

        public abstract ClaimFormSmall build();
    }

    /**
     * Copies every current value into a new builder; changes made to that builder never touch this
     * instance.
     */
    public abstract ClaimFormSmallBuilder toBuilder();

    /**
     * Returns a copy that differs only in isOpenedFromOrder. The primitive argument is boxed, so
     * the copy never holds null there. The receiver is not modified, so callers must keep the
     * returned object.
     */
    public ClaimFormSmall withOpenedFromOrder(boolean openedFromOrder) {
        ClaimFormSmallBuilder builder = toBuilder();
        builder.setOpenedFromOrder(openedFromOrder);
        return builder.build();
    }


}
