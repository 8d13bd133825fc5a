/*
 * Holds a compact clinic record parsed from JSON, including its registration documents and licence
 * expiry fields. MAP copies it into the presenter's ClinicSmall through its builder. Two values
 * are changed on the way: the avatar path gets the admin host prefix, and a missing editable value
 * gets a default.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;

import rx.functions.Func1;

public class ClinicSmallDTO extends BaseDTO {

    // clinic id
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("name")
    @Expose
    private String clinicName;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * Kept as Integer, as received; MAP passes it on with no conversion to boolean and no default,
     * so null stays null.
     */
    @SerializedName("from_hospital_portal")
    private Integer fromHospitalPortal;

    @SerializedName("physical_address")
    @Expose
    private String physicalAddress;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("kra_pin_certificate")
    private String kraPinCertificate;

    @SerializedName("cr_12")
    private String cr12;

    @SerializedName("tax_compliance")
    private String taxCompliance;

    @SerializedName("tax_compliance_expiry")
    @Expose
    private String taxComplianceExpiry;

    @SerializedName("regulator_licenses_1")
    private String regulatorLicenses1;

    @SerializedName("regulator_licenses_1_expiry")
    @Expose
    private String regulatorLicensesOneExpiry;

    @SerializedName("regulator_licenses_2")
    private String regulatorLicenses2;

    @SerializedName("regulator_licenses_2_expiry")
    @Expose
    private String regulatorLicensesTwoExpiry;

    @SerializedName("regulator_licenses_3")
    private String regulatorLicenses3;

    @SerializedName("regulator_licenses_3_expiry")
    @Expose
    private String regulatorLicensesThreeExpiry;

    @SerializedName("editable")
    private ClinicEditableType editable;

    public Long getId() {
        return id;
    }

    /**
     * Copies every field onto a ClinicSmall builder. Only the photo and editable type are derived:
     * the photo is the host plus the avatar path, and the editable type gets a default.
     */
    public static Func1<ClinicSmallDTO, ClinicSmall> MAP = dto -> {
        ClinicSmall.ClinicSmallBuilder b = ClinicSmall.builder();
        b.setClinicId(dto.id);
        b.setClinicName(dto.clinicName);
        b.setFromHospitalPortal(dto.fromHospitalPortal);
        b.setTaxComplianceExpiry(dto.taxComplianceExpiry);
        b.setRegulatorLicensesOneExpiry(dto.regulatorLicensesOneExpiry);
        b.setRegulatorLicensesTwoExpiry(dto.regulatorLicensesTwoExpiry);
        b.setRegulatorLicensesThreeExpiry(dto.regulatorLicensesThreeExpiry);
        // Joins the host and the avatar path as plain strings, so a null avatar ends up as the
        // text "null" after the host.
        b.setClinicPhoto("https://admin.portal.example" + dto.avatar);
        b.setAddress(dto.physicalAddress);
        b.setPhoneNumber(dto.phone);
        b.setLatitude(dto.latitude);
        b.setLongitude(dto.longitude);
        b.setKrPinCertificate(dto.kraPinCertificate);
        b.setCr12(dto.cr12);
        b.setTaxCompliance(dto.taxCompliance);
        b.setRegulatorLicenses1(dto.regulatorLicenses1);
        b.setRegulatorLicenses2(dto.regulatorLicenses2);
        b.setRegulatorLicenses3(dto.regulatorLicenses3);
        // A missing editable value is read as a clinic the user neither owns nor works in, so the
        // model never holds null here.
        b.setClinicEditableType(dto.editable == null ? ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN : dto.editable);
        return b.build();
    };
}
