/*
 * Extends the insurance company record with a customer's email, policy number, statuses, benefits
 * and limits. It offers two ways to build a CustomerInsurance. MAPSingle returns the model
 * directly and leaves out benefits. MAP returns a one-item Observable whose model also carries the
 * benefits, mapped through PatientInsuranceBenefitDTO.MAP. Both apply the same defaults: an empty
 * email, a NEGATIVE balance status and an ACTIVE date status.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.InsuranceDateStatus;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CustomerInsuranceDTO extends InsuranceCompanyDTO {
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("date_status")
    private InsuranceDateStatus mInsuranceDateStatus;

    @Expose
    @SerializedName("policy_status")
    private InsuranceForOrderStatus mInsuranceForOrderStatus;

    @Expose
    @SerializedName("benefits")
    private List<PatientInsuranceBenefitDTO> insuranceBenefits;

    /**
     * Package-private, so CustomerDTO.mapInsuranceCompanies can read this field and
     * insuranceMaxSum directly.
     */
    @Expose
    @SerializedName("balance_status")
    InsuranceBalanceStatus mInsuranceBalanceStatus;

    @Expose
    @SerializedName("max_benefit")
    String insuranceMaxSum;

    /**
     * Builds the model from the DTO in one call, without benefits. It suits callers that do not
     * work with Observables.
     */
    public static Func1<CustomerInsuranceDTO, CustomerInsurance> MAPSingle = new Func1<CustomerInsuranceDTO, CustomerInsurance>() {
        @Override
        public CustomerInsurance call(CustomerInsuranceDTO dto) {
            CustomerInsurance.CustomerInsuranceBuilder builder = CustomerInsurance.builder();
            builder.setId(dto.id);
            builder.setCountryId(dto.countryId);
            builder.setName(dto.name);
            builder.setCountryName(dto.countryName);
            // A missing email becomes an empty string, so the model's email is never null.
            builder.setEmail(dto.email != null ? dto.email : "");
            builder.setAvatar("https://admin.portal.example" + dto.avatar);
            builder.setNumber(dto.number);
            builder.setMembershipCardUrl(dto.membershipPhoto);
            builder.setMaxBenefit(dto.insuranceMaxSum);
            builder.setMembershipSelfie(dto.selfieUrl);
            // The model keeps two identifiers: number from this class, and membershipId from
            // getMembershipNumber in the parent.
            builder.setMembershipId(dto.getMembershipNumber());
            builder.setBeneficiaries(dto.getListDependents());
            builder.setBalanceStatus(dto.mInsuranceBalanceStatus == null ? InsuranceBalanceStatus.NEGATIVE : dto.mInsuranceBalanceStatus);
            // A missing date status counts as ACTIVE, while the order status below is passed on as
            // is and may stay null.
            builder.setInsuranceDateStatus(dto.mInsuranceDateStatus != null ? dto.mInsuranceDateStatus : InsuranceDateStatus.ACTIVE);
            builder.setInsuranceForOrderStatus(dto.mInsuranceForOrderStatus);
            return builder.build();
        }
    };

    public static Func1<CustomerInsuranceDTO, Observable<CustomerInsurance>> MAP = new Func1<CustomerInsuranceDTO, Observable<CustomerInsurance>>() {
        @Override
        public Observable<CustomerInsurance> call(final CustomerInsuranceDTO dto) {
            // Both zipped sources emit once: the DTO, and the benefits collected by toList, which
            // is empty when benefits is null. So zip emits one CustomerInsurance.
            return Observable.zip(
                    Observable.just(dto),
                    Observable.just(dto.insuranceBenefits == null ? new ArrayList<PatientInsuranceBenefitDTO>() : dto.insuranceBenefits)
                            .flatMap(Observable::from)
                            .map(patientInsuranceBenefitDTO -> PatientInsuranceBenefitDTO.MAP.call(patientInsuranceBenefitDTO))
                            .toList(),
                    (dto1, insuranceBenefits) -> {

                        CustomerInsurance.CustomerInsuranceBuilder builder = CustomerInsurance.builder();
                        builder.setId(dto1.id);
                        builder.setCountryId(dto1.countryId);
                        builder.setName(dto1.name);
                        builder.setCountryName(dto1.countryName);
                        builder.setEmail(dto1.email != null ? dto1.email : "");
                        builder.setAvatar("https://admin.portal.example" + dto1.avatar);
                        builder.setNumber(dto1.number);
                        builder.setMembershipCardUrl(dto1.membershipPhoto);
                        builder.setMaxBenefit(dto1.insuranceMaxSum);
                        builder.setMembershipSelfie(dto1.selfieUrl);
                        // Only this mapper sets benefits; MAPSingle leaves them unset on its
                        // builder.
                        builder.setBenefits(insuranceBenefits);
                        builder.setMembershipId(dto1.getMembershipNumber());
                        builder.setBeneficiaries(dto1.getListDependents());
                        builder.setBalanceStatus(dto1.mInsuranceBalanceStatus == null ? InsuranceBalanceStatus.NEGATIVE : dto1.mInsuranceBalanceStatus);
                        builder.setInsuranceDateStatus(dto1.mInsuranceDateStatus != null ? dto1.mInsuranceDateStatus : InsuranceDateStatus.ACTIVE);
                        builder.setInsuranceForOrderStatus(dto1.mInsuranceForOrderStatus);
                        return builder.build();
                    });
        }
    };

}
