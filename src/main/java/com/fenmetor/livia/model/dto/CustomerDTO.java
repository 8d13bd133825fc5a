/*
 * Holds a customer profile parsed from JSON, with flat insurance fields and a list of insurance
 * companies. MAP builds a presenter Customer from it. Along the way it prefixes the avatar with
 * the admin host and fills in defaults for a missing status and name prefix. It also turns the
 * insurance companies into CustomerInsurance objects through the private mapInsuranceCompanies,
 * which builds them one by one without RxJava.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Func1;

public class CustomerDTO extends BaseDTO {

    @SerializedName("waiting_approval")
    private String waitingApproval;

    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * The server's user_id key fills this id, which MAP copies to the Customer id.
     */
    @SerializedName("user_id")
    private Long id;

    /**
     * Gson builds this Date from the JSON value using whatever date settings the Gson instance in
     * use has.
     */
    @SerializedName("date_birth")
    private Date dateBirthday;

    @SerializedName("sex")
    private Gender gender;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("avatar")
    private String avatar;

    /**
     * Primitive boolean, so a response without is_insured reads as false rather than null.
     */
    @Expose
    @SerializedName("is_insured")
    private boolean isInsured;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;

    /**
     * These flags arrive as strings and are copied to the Customer as strings, with no conversion
     * to boolean.
     */
    @SerializedName("is_favourite")
    private String isFavourite;

    @SerializedName("is_thank_you_pending")
    private String isThankYouPending;

    @SerializedName("photo_id_number_frontend")
    private String customerIdFrontend;

    @SerializedName("photo_id_number_backend")
    private String customerIdBackend;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> insuranceCompanies;

    @Expose
    @SerializedName("insurance_id")
    private Long insuranceId;

    @Expose
    @SerializedName("insurance_avatar")
    private String insuranceAvatar;

    @Expose
    @SerializedName("insurance_country_id")
    private Long insuranceCountryId;

    @Expose
    @SerializedName("max_benefit")
    private String insuranceMaxSum;

    @Expose
    @SerializedName("insurance_number")
    private String insuranceNumber;

    @Expose
    @SerializedName("insurance_name")
    private String insuranceName;

    @Expose
    @SerializedName("insurance_country_name")
    private String insuranceCountryName;

    @Expose
    @SerializedName("balance_status")
    private InsuranceBalanceStatus mInsuranceBalanceStatus;

    /**
     * Builds each CustomerInsurance right away from the fields of the list entries. It sets no
     * email, benefits, selfie, date status or order status, unlike CustomerInsuranceDTO.MAP.
     */
    private static List<CustomerInsurance> mapInsuranceCompanies(List<CustomerInsuranceDTO> dtoList){
        List<CustomerInsurance> customerInsurances = new ArrayList<>();
        // Never returns null: a missing list gives an empty one, so the Customer always has an
        // insurance list.
        if(dtoList==null) return customerInsurances;
        for (CustomerInsuranceDTO customerInsurance : dtoList) {
            CustomerInsurance.CustomerInsuranceBuilder b = CustomerInsurance.builder();
            b.setId(customerInsurance.id);
            b.setCountryId(customerInsurance.countryId);
            b.setName(customerInsurance.name);
            b.setCountryName(customerInsurance.countryName);
            b.setAvatar("https://admin.portal.example" + customerInsurance.avatar);
            // The number comes from membershipNumber, not from the DTO's own number field that
            // CustomerInsuranceDTO's mappers use.
            b.setNumber(customerInsurance.membershipNumber);
            b.setMembershipCardUrl(customerInsurance.membershipPhoto);
            b.setMaxBenefit(customerInsurance.insuranceMaxSum);
            // A missing balance status is treated as NEGATIVE, the same default both
            // CustomerInsuranceDTO mappers use.
            b.setBalanceStatus(customerInsurance.mInsuranceBalanceStatus==null ? InsuranceBalanceStatus.NEGATIVE : customerInsurance.mInsuranceBalanceStatus);
            customerInsurances.add(b.build());
        }

        return customerInsurances;

    }


    /**
     * Copies the profile onto a Customer builder. A missing status becomes NOT_ACTIVE and a
     * missing name prefix becomes MR, so neither is null in the model.
     */
    public static Func1<CustomerDTO, Customer> MAP = dto -> {
        Customer.CustomerBuilder b = Customer.builder();
        b.setId(dto.id);
        b.setPhone(dto.phoneNumber);
        b.setWaitingApproval(dto.waitingApproval);
        b.setStatus(dto.userStatus == null ?  UserStatus.NOT_ACTIVE : dto.userStatus);
        b.setDateBirthday(dto.dateBirthday);
        b.setGender(dto.gender);
        // The host and the avatar path are joined as plain strings, so a null avatar becomes the
        // text "null" after the host.
        b.setPhotoUrl("https://admin.portal.example" + dto.avatar);
        b.setEmail(dto.email);
        b.setName(dto.name);
        b.setNamePrefix(dto.namePrefix == null ? NamePrefix.MR : dto.namePrefix);
        b.setFirstName(dto.firstName);
        b.setLastName(dto.lastName);
        b.setLatitude(dto.latitude);
        b.setLongitude(dto.longitude);
        b.setIsInsured(dto.isInsured);
        b.setIsFavourite(dto.isFavourite);
        b.setIsThankYouPending(dto.isThankYouPending);
        b.setCustomerIdFrontend(dto.customerIdFrontend);
        b.setCustomerIdBackend(dto.customerIdBackend);
        b.setCustomerInsurances(mapInsuranceCompanies(dto.insuranceCompanies));
        return b.build();
    };

}
