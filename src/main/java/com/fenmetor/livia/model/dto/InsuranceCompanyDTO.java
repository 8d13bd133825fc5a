/*
 * Holds one insurance company entry as read from or written to JSON, each field bound to its wire
 * key, and converts between it and the presenter's MyInsuranceCompany. MAP turns a received entry
 * into a full MyInsuranceCompany: relative image paths become absolute URLs, a missing id, country
 * id or status gets a default, and editability and completeness flags come from which member
 * fields are empty. MAP_TO_DTO and convertMyCompaniesIntoDTO go the other way but fill only a
 * handful of fields, so the DTOs they build are partial records rather than copies of received
 * ones.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceStatus;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Fields are protected and read directly by the static mappers below, so several of them have no
 * getter.
 */
public class InsuranceCompanyDTO implements Serializable {

    @SerializedName("id")
    @Expose
    protected Long                                          id;

    @SerializedName("country_id")
    @Expose
    protected Long                                          countryId;

    @SerializedName("country_name")
    @Expose
    protected String                                        countryName;

    @SerializedName("name")
    @Expose
    protected String                                        name;

    /**
     * Kept as the raw string from the JSON, not a boolean; MAP hands it on unparsed, and
     * is_smart_card is treated the same way.
     */
    @SerializedName("is_insurance_card")
    @Expose
    protected String                                        is_insurance_card;

    @SerializedName("is_smart_card")
    @Expose
    protected String                                        is_smart_card;

    /**
     * A primitive, so it reads as false when the key is absent or when the DTO comes from
     * MAP_TO_DTO.
     */
    @SerializedName("is_scheme_required")
    @Expose
    protected boolean is_scheme_required;

    /**
     * The Java name and the wire key differ: this value travels as scheme_id.
     * convertMyCompaniesIntoDTO fills it from employerId(), while MAP never reads it.
     */
    @SerializedName("scheme_id")
    @Expose
    protected String                                        employerId;

    @SerializedName("employee_number")
    @Expose
    protected String                                        employeeNumber;

    @SerializedName("liaison_hint_text")
    @Expose
    protected String                                        liaisonHintText;

    @SerializedName("smart_card_name")
    @Expose
    protected String                                        smart_card_name;

    @SerializedName("insurance_card_name")
    @Expose
    protected String                                        insurance_card_name;

    @SerializedName("avatar")
    @Expose
    protected String                                        avatar;

    @SerializedName("smart_card_image")
    @Expose
    protected String                                        smart_card_image;

    @SerializedName("insurance_card_image")
    @Expose
    protected String                                        insurance_card_image;

    /**
     * An empty value here marks the photo as editable in MAP and, when there is no liaison hint,
     * makes the member data count as incomplete.
     */
    @SerializedName("insurance_company_member_card")
    @Expose
    protected String                                        membershipPhoto;

    @SerializedName("insurance_company_member_id")
    @Expose
    protected String                                        membershipNumber;

    /**
     * Stays null when the key is missing; MAP substitutes InsuranceStatus.UNDEFINED, so the
     * presenter model never receives a null status.
     */
    @SerializedName("insurance_status")
    @Expose
    protected InsuranceStatus                               insuranceStatus;

    /**
     * Starts at 0 for instances built with either constructor; MAP copies it unchanged.
     */
    @SerializedName("show_employee_hint")
    @Expose
    protected Integer                                       showEmployeeHint = 0;

    @Expose
    @SerializedName("abbreviation")
    protected String                                        abbreviation;

    @Expose
    @SerializedName("card_type")
    protected String                                        cardType;

    @SerializedName("insurance_member_dependents")
    private List<DependentsDTO>                             listDependents;

    @SerializedName("insurance_company_selfie")
    @Expose
    protected String                                        selfieUrl;

    /**
     * Copies every field except countryName and employerId into the builder. A null id or
     * countryId becomes 0L, so id 17 stays 17 while a missing id gives 0, and isEnabled is set to
     * false for every mapped company.
     */
    public static Func1<InsuranceCompanyDTO, MyInsuranceCompany> MAP = dto -> {
        MyInsuranceCompany.Builder builder = MyInsuranceCompany.builder();
        builder.setId(dto.id != null ? dto.id : 0L);
        builder.setCountryId(dto.countryId != null ? dto.countryId : 0L);
        builder.setName(dto.name);
        builder.setIsInsuranceCard(dto.is_insurance_card);
        builder.setIsSmartCard(dto.is_smart_card);
        builder.setIsSchemeRequired(dto.is_scheme_required);
        builder.setLiaisonHintText(dto.liaisonHintText);
        builder.setSmartCardName(dto.smart_card_name);
        builder.setInsuranceCardName(dto.insurance_card_name);
        // The three image paths, when present, get the same host prefix that MAP_TO_DTO strips from the
        // membership photo. The membership photo and the selfie are passed through unchanged.
        builder.setAvatar(dto.avatar != null ? "https://admin.care.example" + dto.avatar : null);
        builder.setSmartCardImage(dto.smart_card_image != null ? "https://admin.care.example" + dto.smart_card_image : null);
        builder.setInsuranceCardImage(dto.insurance_card_image != null ? "https://admin.care.example" + dto.insurance_card_image : null);
        builder.setMembershipPhotoUrl(dto.membershipPhoto);
        // Each editable flag is the emptiness of its value: a null or empty membershipPhoto,
        // selfieUrl, membershipNumber or employeeNumber yields true, and any non-empty text yields
        // false.
        builder.setIsMembershipPhotoEditable(TextUtils.isEmpty(dto.membershipPhoto));
        builder.setSelfieUrl(dto.selfieUrl);
        builder.setShowEmployeeHint(dto.showEmployeeHint);
        builder.setIsSelfieEditable(TextUtils.isEmpty(dto.selfieUrl));
        builder.setMembershipNumber(dto.membershipNumber);
        builder.setIsMembershipNumberEditable(TextUtils.isEmpty(dto.membershipNumber));
        builder.setEmployeeNumber(dto.employeeNumber);
        builder.setAbbreviation(dto.abbreviation);
        builder.setCardType(dto.cardType);
        builder.setDependents(dto.listDependents);
        builder.setIsEmployeeNumberEditable(TextUtils.isEmpty(dto.employeeNumber));
        builder.setIsFullDataConfirmed(checkAndSetValue(dto));
        builder.setInsuranceStatus(dto.insuranceStatus == null ? InsuranceStatus.UNDEFINED : dto.insuranceStatus);
        builder.setIsEnabled(Boolean.FALSE);
        return builder.build();
    };

    /**
     * Fills only id and the membership photo; all other fields keep their defaults, which are null
     * for objects, false for is_scheme_required and 0 for showEmployeeHint.
     */
    public static Func1<MyInsuranceCompany, InsuranceCompanyDTO> MAP_TO_DTO = myInsuranceCompany -> {
        InsuranceCompanyDTO insuranceCompanyDTO = new InsuranceCompanyDTO();
        insuranceCompanyDTO.setId(myInsuranceCompany.id());
        String membershipPhotoUrl = myInsuranceCompany.membershipPhotoUrl();
        // drop the host prefix (26 chars) so that only the relative path is sent
        if (membershipPhotoUrl != null && membershipPhotoUrl.contains("https://admin.care.example")) {
            // Example: a URL made of the prefix followed by /media/c.jpg becomes /media/c.jpg; a
            // null URL, or one without the prefix, is stored unchanged.
            membershipPhotoUrl = membershipPhotoUrl.substring(26);
        }
        insuranceCompanyDTO.setMembershipPhoto(membershipPhotoUrl);
        return insuranceCompanyDTO;
    };

    /**
     * With a non-empty liaisonHintText, only selfieUrl and membershipNumber must be non-empty;
     * otherwise membershipPhoto must be non-empty as well. Example: selfie s.jpg, number 123 and
     * no photo give true when the hint is x, and false when the hint is null or empty.
     */
    private static Boolean checkAndSetValue(InsuranceCompanyDTO dto){
        if (!TextUtils.isEmpty(dto.liaisonHintText)) {
            return !TextUtils.isEmpty(dto.selfieUrl) && !TextUtils.isEmpty(dto.membershipNumber);
        }
        return !TextUtils.isEmpty(dto.membershipNumber) && !TextUtils.isEmpty(dto.selfieUrl) &&
                !TextUtils.isEmpty(dto.membershipPhoto);
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMembershipPhoto(String membershipPhoto) {
        this.membershipPhoto = membershipPhoto;
    }

    public String getLiaisonHintText() {
        return liaisonHintText;
    }

    public void setLiaisonHintText(String liaisonHintText) {
        this.liaisonHintText = liaisonHintText;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds one DTO per entry through the six-argument constructor and keeps the input order; a
     * null list returns null, and an empty list returns an empty list. Unlike MAP_TO_DTO it copies
     * membershipPhotoUrl as is, without dropping the host prefix, and a null element fails on its
     * id() call.
     */
    public static List<InsuranceCompanyDTO> convertMyCompaniesIntoDTO(List<MyInsuranceCompany> myInsuranceCompanyList) {
        if (myInsuranceCompanyList == null) {
            return null;
        }
        List<InsuranceCompanyDTO> list = new ArrayList<>();
        for (MyInsuranceCompany myInsuranceCompany : myInsuranceCompanyList) {
            InsuranceCompanyDTO insuranceCompanyDTO = new InsuranceCompanyDTO(myInsuranceCompany.id(),
                    myInsuranceCompany.membershipPhotoUrl(), myInsuranceCompany.membershipNumber(),
                    myInsuranceCompany.selfieUrl(), myInsuranceCompany.employeeNumber(),
                    myInsuranceCompany.employerId());
            list.add(insuranceCompanyDTO);
        }
        return list;
    }

    public Long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getMembershipPhoto() {
        return membershipPhoto;
    }

    public String getSelfieUrl() {
        return selfieUrl;
    }

    public List<DependentsDTO> getListDependents() {
        return listDependents;
    }

    /**
     * Sets just these six fields and leaves the rest at their defaults; employerId is written
     * under the scheme_id key.
     */
    public InsuranceCompanyDTO(Long id, String membershipPhotoUrl, String membershipNumber, String selfieUrl, String employeeNumber, String employerId) {
        this.id = id;
        this.membershipPhoto = membershipPhotoUrl;
        this.membershipNumber = membershipNumber;
        this.selfieUrl = selfieUrl;
        this.employeeNumber = employeeNumber;
        this.employerId = employerId;
    }
    public InsuranceCompanyDTO() {
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public InsuranceStatus getInsuranceStatus() {
        return insuranceStatus;
    }


}
