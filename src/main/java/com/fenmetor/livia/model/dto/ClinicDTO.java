/*
 * Holds a clinic profile parsed from server JSON. The static MAP function turns it into an
 * Observable that emits one presenter Clinic. MAP zips the DTO itself with five derived lists:
 * prefixed image URLs, raw image paths, specialities, doctors and insurance companies. Each list
 * is collapsed by toList into a single emission, so zip fires once per clinic. Nested items are
 * converted by the MAP functions of their own DTO classes, and missing status, editability and
 * city data are filled with defaults or left null.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.presenter.model.Clinic;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ClinicDTO extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("address")
    private String physicalAddress;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("nhif_approved")
    private String nhifApproved;

    @Expose
    @SerializedName("name")
    private String clinicName;

    @Expose
    @SerializedName("statement")
    private String clinicStatement;

    @Expose
    @SerializedName("description")
    private String description;

    @SerializedName("number_of_views")
    private Integer profileViews;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("country_id")
    private Long countryId;

    @Expose
    @SerializedName("country_name")
    private String countryName;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("city_id")
    private Long cityId;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;

    @SerializedName("cr_12")
    private String cr12;

    @Expose
    @SerializedName("tax_compliance_expiry")
    private String taxComplianceExpiry;

    @Expose
    @SerializedName("regulator_licenses_1_expiry")
    private String regulatorLicensesOneExpiry;

    @Expose
    @SerializedName("regulator_licenses_2_expiry")
    private String regulatorLicensesTwoExpiry;

    @Expose
    @SerializedName("regulator_licenses_3_expiry")
    private String regulatorLicensesThreeExpiry;

    @SerializedName("tax_compliance")
    private String taxCompliance;

    @SerializedName("regulator_licenses_1")
    private String regulatorLicenses1;

    @SerializedName("regulator_licenses_2")
    private String regulatorLicenses2;

    @SerializedName("regulator_licenses_3")
    private String regulatorLicenses3;

    @SerializedName("kra_pin_certificate")
    private String kraPinCertificate;

    @Expose
    @SerializedName("hospital_photos")
    private List<String> images;

    @Expose
    @SerializedName("phones")
    private List<String> receptionPhones;

    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO;

    @Expose
    @SerializedName("doctors")
    private List<DoctorForBookDTO> doctors;

    /**
     * Every list starts empty, so a JSON response without one of these keys still leaves a
     * non-empty reference here, because Gson keeps constructor values for absent keys. MAP passes
     * these lists straight to Observable.from.
     */
    public ClinicDTO() {
        images = new ArrayList<>();
        receptionPhones = new ArrayList<>();
        specializations = new ArrayList<>();
        customerInsuranceDTO = new ArrayList<>();
        doctors = new ArrayList<>();
    }

    /**
     * MAP replaces a missing value with NOT_MY_AND_I_NOT_WORK_IN.
     */
    @SerializedName("editable")
    private ClinicEditableType editable;

    public Long getId() {
        return id;
    }

    /**
     * Every branch reads the same DTO. An error from any branch, for example from a nested DTO's
     * MAP, makes the zipped Observable emit that error instead of a Clinic.
     */
    public static Func1<ClinicDTO, Observable<Clinic>> MAP =
            clinicDTO -> Observable.zip(Observable.just(clinicDTO), //clinic
                    Observable.just(clinicDTO.images)
                            .flatMap(Observable::from) //imgHospitals
                            .filter(path -> !TextUtils.isEmpty(path))
                            .map(path -> "https://admin.app.example" + path)
                            .toList(),
            	    Observable.just(clinicDTO.images)
                            .flatMap(Observable::from)
                            .filter(path -> !TextUtils.isEmpty(path))
                            .toList(),//serverImagesUrl
                    Observable.just(clinicDTO.specializations)
                            .flatMap(Observable::from)
                            .filter(specializationDTO -> specializationDTO != null && specializationDTO.getId() != null)
                            .map(DoctorSpecialityDTO.MAP).toList(),
                    Observable.just(clinicDTO.doctors)
                            .flatMap(Observable::from)
                            .flatMap(DoctorForBookDTO.MAP)
                            .toList(),
                    Observable.just(clinicDTO.customerInsuranceDTO) //insurance companies
                            .flatMap(Observable::from)
                            .map(CustomerInsuranceDTO.MAP)
                            .flatMap(insurance -> insurance)
                            .toList(),
                    (clinic, images, serverImagesUrls, specializations, doctors, customerInsurances) -> {
                        Clinic.ClinicBuilder builder = Clinic.builder();
                        builder.setClinicId(clinic.id);
                        // A missing user status becomes NOT_ACTIVE.
                        builder.setUserStatus(clinic.userStatus != null?clinic.userStatus:UserStatus.NOT_ACTIVE);
                        builder.setClinicName(clinic.clinicName);
                        builder.setClinicStatement(clinic.clinicStatement);
                        // The avatar is kept twice: as the raw server path here and, on the next
                        // line, with the base address prepended for display.
                        builder.setClinicPhotoServerUrl(clinic.avatar);
                        builder.setClinicPhoto("https://admin.app.example" + clinic.avatar);
                        builder.setCr12(clinic.cr12);
                        builder.setTaxComplianceExpiry(clinic.taxComplianceExpiry);
                        builder.setRegulatorLicensesOneExpiry(clinic.regulatorLicensesOneExpiry);
                        builder.setRegulatorLicensesTwoExpiry(clinic.regulatorLicensesTwoExpiry);
                        builder.setRegulatorLicensesThreeExpiry(clinic.regulatorLicensesThreeExpiry);
                        builder.setTaxCompliance(clinic.taxCompliance);
                        builder.setProfileViews(clinic.profileViews);
                        builder.setRegulatorLicenses1(clinic.regulatorLicenses1);
                        builder.setRegulatorLicenses2(clinic.regulatorLicenses2);
                        builder.setRegulatorLicenses3(clinic.regulatorLicenses3);
                        builder.setKraPinCertificate(clinic.kraPinCertificate);
                        builder.setPhoneNumber(clinic.phone);
                        builder.setAddress(clinic.physicalAddress);
                        builder.setClinicEditableType(clinic.editable != null ? clinic.editable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
                        builder.setDescription(clinic.description);
                        builder.setNhifApproved(clinic.nhifApproved);
                        // Reception phones are passed as the list itself, without filtering,
                        // unlike the image paths.
                        builder.setReceptionPhoneNumbers(clinic.receptionPhones);
                        builder.setLatitude(clinic.latitude);
                        builder.setLongitude(clinic.longitude);
                        City city = null;
                        // A City is built only when cityId is present. Country id, name and code
                        // travel only inside the City, so without a city id they never reach the
                        // Clinic.
                        if (clinic.cityId != null) {
                            City.CityBuilder cityBuilder = City.builder();
                            cityBuilder.setId(clinic.cityId);
                            cityBuilder.setName(clinic.cityName);
                            cityBuilder.setCountryCode(clinic.countryCode);
                            cityBuilder.setCountryId(clinic.countryId);
                            cityBuilder.setCountryName(clinic.countryName);
                            city = cityBuilder.build();
                        }
                        builder.setCity(city);
                        // images holds the prefixed display form and serverImagesUrl holds the raw
                        // paths. For hospital_photos ["", "/h/1.jpg"], the empty entry is dropped
                        // from both, leaving the base address plus /h/1.jpg in images and /h/1.jpg
                        // in serverImagesUrl.
                        builder.setImages(images);
                        builder.setServerImagesUrl(serverImagesUrls);
                        // Null entries and entries without an id are dropped before
                        // DoctorSpecialityDTO.MAP runs, so the mapper only sees specialities that
                        // have an id.
                        builder.setSpecializations(specializations);
                        // CustomerInsuranceDTO.MAP returns an Observable for each item, and these
                        // are flattened before toList. The list order therefore follows the order
                        // in which those inner Observables emit.
                        builder.setCustomerInsuranceList(customerInsurances);
                        // Doctors come from DoctorForBookDTO.MAP through flatMap in the same way.
                        // Any null here is replaced with an empty list, so the Clinic always
                        // receives a list.
                        builder.setClinicDoctors(doctors!=null?doctors:new ArrayList<>());
                        return builder.build();
                    });
}
