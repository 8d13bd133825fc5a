/*
 * Holds one doctor record as read from JSON by Gson and turns it into the presenter's
 * DoctorForBook. MAP is the full conversion. It zips the record with three lists built from its
 * nested horizontal_list, specializations and insurance_companies arrays, then fills a
 * DoctorForBook.Builder and a nested ClinicSmall from the flat fields. Nested doctors in
 * horizontal_list go through MAP_WITHOUT_INNER, which copies the same flat fields but sets no
 * lists, so the conversion goes only one level deep. Both mappers turn a null rating, review count
 * and clinic editable type into fixed defaults.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class DoctorForBookDTO extends BaseDTO {

    /**
     * Rating given to the model when the JSON has no rating; MAP and MAP_WITHOUT_INNER both fall
     * back to it.
     */
    public static final double DEFAULT_RATING = 0.0;

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("experience_years")
    private String experience;

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("consultation_fees")
    private String consultationFees;

    @SerializedName("is_favourite")
    private Integer isFavourite;

    @SerializedName("online_consultation_fees")
    private String onlineConsultationFees;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("from_hospital_portal")
    private Integer fromhospitalPortal;

    @Expose
    @SerializedName("appearance_rating_average")
    private Float appearanceRating;

    @Expose
    @SerializedName("professionalism_rating_average")
    private Float professionalismRating;

    @Expose
    @SerializedName("punctuality_rating_average")
    private Float punctualityRating;

    @SerializedName("available_now")
    private Integer availableNow;

    @SerializedName("profile_views")
    private Integer profileViews;

    /**
     * The hospital_ keys in the JSON describe the doctor's clinic, and both mappers gather them
     * into one ClinicSmall.
     */
    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("hospital_name")
    private String clinicName;

    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;

    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;

    @Expose
    @SerializedName("hospital_latitude")
    private Double clinicLatitude;

    @Expose
    @SerializedName("hospital_longitude")
    private Double clinicLongitude;

    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;

    /**
     * Other doctors sent with this one; MAP converts them with MAP_WITHOUT_INNER and hands the
     * result to setReclamList.
     */
    @SerializedName("horizontal_list")
    private List<DoctorForBookDTO> horizontalList = new ArrayList<>();

    /**
     * This list has no initial value, unlike the two lists beside it, so MAP substitutes an empty
     * list when it is null before mapping.
     */
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();

    @SerializedName("rating")
    private Double rating;

    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;

    /**
     * Returns an Observable that emits exactly one DoctorForBook per call. Each of the three inner
     * chains ends in toList, which emits a single list even when its source is empty, so zip pairs
     * the one doctor with three lists. For example, no horizontal doctors, two specializations and
     * one insurance give lists of size 0, 2 and 1. MAP_WITHOUT_INNER is read only when the lambda
     * runs, after class initialisation, so its later declaration does not matter.
     */
    public static Func1<DoctorForBookDTO, Observable<DoctorForBook>> MAP = (DoctorForBookDTO doctor) -> Observable
            .zip(Observable.just(doctor),
                    Observable.just(doctor.horizontalList)
                            .flatMap(Observable::from)
                            .map(DoctorForBookDTO.MAP_WITHOUT_INNER)
                            .toList(),

                    Observable.just(doctor.specializations != null ? doctor.specializations : new ArrayList<DoctorSpecialityDTO>())
                            .flatMap(Observable::from)
                            .map(DoctorSpecialityDTO.MAP)
                            .toList(),

                    // each insurance maps to its own Observable, which is flattened here
                    Observable.just(doctor.customerInsuranceDTO)
                            .flatMap(Observable::from)
                            .map(CustomerInsuranceDTO.MAP)
                            .flatMap((Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>) customerInsurance -> customerInsurance)
                            .toList(),

                    (DoctorForBookDTO item, List<DoctorForBook> horizontalList, List<DoctorSpeciality> specializations,List<CustomerInsurance> customerInsurances) -> {
                        // Builds the top-level doctor. The setters up to setQualification match
                        // those in MAP_WITHOUT_INNER, so the two must be edited together to keep
                        // nested and top-level doctors alike.
                        DoctorForBook.Builder builder = DoctorForBook.builder();

                        builder.setDoctorId(item.id);
                        builder.setGetTitle(item.name);
                        builder.setAddress(item.address);
                        // The avatar path from the JSON is appended to a fixed host prefix to form
                        // the photo URL; the clinic photo below is built the same way.
                        builder.setDoctorPhoto("https://admin.healthportal.example" + item.avatar);
                        builder.setExperience(item.experience);
                        // Every mapped doctor is marked displayable here and unselected at the
                        // end, whatever the JSON holds.
                        builder.setDisplayable(Boolean.TRUE);
                        builder.setConsultationFees(item.consultationFees);
                        builder.setConsultationFeesOnline(item.onlineConsultationFees);
                        builder.setLatitude(item.latitude);
                        builder.setLongitude(item.longitude);
                        builder.setFromhospitalPortal(item.fromhospitalPortal);

                        builder.setAppearanceRating(item.appearanceRating);
                        builder.setPunctualityRating(item.punctualityRating);
                        builder.setProfessionalismRating(item.professionalismRating);

                        builder.setAvailableNow(item.availableNow);

                        builder.setFavourite(item.isFavourite);

                        builder.setProfileViews(item.profileViews);

                        builder.setQualification(item.qualification);

                        ClinicSmall.ClinicSmallBuilder clinicSmallBuilder = ClinicSmall.builder();

                        clinicSmallBuilder.setClinicId(item.clinicId);
                        clinicSmallBuilder.setClinicName(item.clinicName);
                        clinicSmallBuilder.setClinicPhoto("https://admin.healthportal.example" + item.clinicAvatar);
                        clinicSmallBuilder.setAddress(item.clinicPhysicalAddress);
                        clinicSmallBuilder.setPhoneNumber(item.clinicPhone);
                        clinicSmallBuilder.setLatitude(item.clinicLatitude);
                        clinicSmallBuilder.setLongitude(item.clinicLongitude);
                        // A missing hospital_editable value becomes NOT_MY_AND_I_NOT_WORK_IN, so
                        // ClinicSmall never receives a null editable type from this mapper.
                        clinicSmallBuilder.setClinicEditableType(item.clinicEditable != null ?
                                item.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
                        builder.setDoctorClinic(clinicSmallBuilder.build());

                        // A null rating and review count become 0.0 and 0, so a doctor with no
                        // reviews yet shows zero rather than null.
                        builder.setRating(item.rating != null ? item.rating : DEFAULT_RATING);
                        builder.setNumberOfReviews(item.numberOfReviews != null ? item.numberOfReviews : 0);

                        builder.setReclamList(horizontalList);

                        builder.setCustomerInsuranceList(customerInsurances);
                        // The zip function receives the list produced by toList, so this null
                        // branch is a second guard after the one applied before mapping.
                        builder.setDoctorSpecialityList(specializations != null ? specializations : new ArrayList<>());

                        builder.setSelected(false);
                        return builder.build();
                    });

    /**
     * Copies only the flat fields and the clinic and leaves the reclam, insurance and speciality
     * lists unset on the builder, so doctors nested in horizontal_list carry no nested lists of
     * their own.
     */
    private static Func1<DoctorForBookDTO, DoctorForBook> MAP_WITHOUT_INNER = (DoctorForBookDTO item) -> {
        DoctorForBook.Builder builder = DoctorForBook.builder();

        builder.setDoctorId(item.id);
        builder.setGetTitle(item.name);
        builder.setAddress(item.address);
        builder.setDoctorPhoto("https://admin.healthportal.example" + item.avatar);
        builder.setExperience(item.experience);
        builder.setDisplayable(Boolean.TRUE);
        builder.setConsultationFees(item.consultationFees);
        builder.setConsultationFeesOnline(item.onlineConsultationFees);
        builder.setLatitude(item.latitude);
        builder.setLongitude(item.longitude);
        builder.setFromhospitalPortal(item.fromhospitalPortal);
        builder.setAppearanceRating(item.appearanceRating);
        builder.setPunctualityRating(item.punctualityRating);
        builder.setProfessionalismRating(item.professionalismRating);
        builder.setAvailableNow(item.availableNow);
        builder.setQualification(item.qualification);
        builder.setProfileViews(item.profileViews);

        builder.setFavourite(item.isFavourite);

        ClinicSmall.ClinicSmallBuilder clinicSmallBuilder = ClinicSmall.builder();

        clinicSmallBuilder.setClinicId(item.clinicId);
        clinicSmallBuilder.setClinicName(item.clinicName);
        clinicSmallBuilder.setClinicPhoto("https://admin.healthportal.example" + item.clinicAvatar);
        clinicSmallBuilder.setAddress(item.clinicPhysicalAddress);
        clinicSmallBuilder.setPhoneNumber(item.clinicPhone);
        clinicSmallBuilder.setLatitude(item.clinicLatitude);
        clinicSmallBuilder.setLongitude(item.clinicLongitude);
        clinicSmallBuilder.setClinicEditableType(item.clinicEditable != null ?
                item.clinicEditable : ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
        builder.setDoctorClinic(clinicSmallBuilder.build());

        builder.setRating(item.rating != null ? item.rating : DEFAULT_RATING);
        builder.setNumberOfReviews(item.numberOfReviews != null ? item.numberOfReviews : 0);

        builder.setSelected(false);
        return builder.build();
    };

}
