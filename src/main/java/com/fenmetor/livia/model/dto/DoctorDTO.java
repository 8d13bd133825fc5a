/*
 * Turns a doctor record parsed by Gson into the presenter's Doctor model through the static MAP
 * function. MAP zips four single-item streams: the DTO itself, its photo paths, its specialities
 * and its insurance companies. Each list branch ends in toList, so the zip emits exactly one
 * Doctor per DTO. Photo, avatar and clinic image paths are made absolute by prefixing the admin
 * host, nested DTOs go through their own MAP functions, and the flat hospital_* fields are
 * gathered into a ClinicSmall.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.Doctor;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

public class DoctorDTO {

    /**
     * MAP returns an Observable<Doctor> rather than a Doctor, so it is applied with flatMap. The
     * field lists are read when MAP is called, but the filtering and building run only on
     * subscription, and any exception in a branch or in the builder arrives as onError instead of
     * a Doctor.
     */
    public static Func1<DoctorDTO, Observable<Doctor>> MAP = (doctorDto) -> {
        return Observable.zip(
                Observable.just(doctorDto),

                Observable.just(doctorDto.doctorsPhotos)
                        .flatMap((photos) -> {
                            // A null photo list, as from "doctors_photos": null, becomes an empty
                            // stream. The branch then still emits an empty list, so the zip still
                            // produces its Doctor.
                            return photos != null ? Observable.from(photos) : Observable.<String>empty();
                        })
                        .filter((path) -> {
                            // Null or empty paths are dropped before prefixing, so ["", "/a.jpg"]
                            // yields a single URL.
                            return !TextUtils.isEmpty(path);
                        })
                        .map((path) -> {
                            // No separator is added between host and path, so a path such as
                            // "/img/1.jpg" must bring its own leading slash.
                            return "https://admin.app.example" + path;
                        })
                        .toList(),

                Observable.just(doctorDto.doctorsSpecialities)
                        .flatMap((specialities) -> {
                            return Observable.from(specialities);
                        })
                        .filter((speciality) -> {
                            // Null entries and entries without an id are skipped, so
                            // DoctorSpecialityDTO.MAP only sees specialities that have an id.
                            return speciality != null && speciality.getId() != null;
                        })
                        .map(DoctorSpecialityDTO.MAP).toList(),

                Observable.just(doctorDto.customerInsuranceDTO)
                        .flatMap(new Func1<List<CustomerInsuranceDTO>, Observable<CustomerInsuranceDTO>>() {
                            @Override
                            public Observable<CustomerInsuranceDTO> call(List<CustomerInsuranceDTO> insurances) {
                                return Observable.from(insurances);
                            }
                        })
                        .map(CustomerInsuranceDTO.MAP)
                        .flatMap(new Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>() {
                            // CustomerInsuranceDTO.MAP yields one Observable per insurance. This
                            // flatMap subscribes to each of them and merges their items into one
                            // list, so an error in any inner stream fails the whole Doctor.
                            @Override
                            public Observable<? extends com.fenmetor.livia.presenter.model.CustomerInsurance> call(Observable<com.fenmetor.livia.presenter.model.CustomerInsurance> insuranceObservable) {
                                return insuranceObservable;
                            }
                        }).toList(),

                new Func4<DoctorDTO, List<String>, List<DoctorSpeciality>, List<com.fenmetor.livia.presenter.model.CustomerInsurance>, Doctor>() {
                    // Runs once, after all three lists are ready. The first argument is the DTO
                    // passed through the zip, and the lists follow in source order: photos,
                    // specialities, insurances.
                    @Override
                    public Doctor call(DoctorDTO doctorDto, List<String> strings, List<DoctorSpeciality> doctorSpecialities, List<CustomerInsurance> customerInsSmalls) {
                        // Most scalar fields pass straight to the builder, and the avatar gets the
                        // same host prefix as the photos. The online fee is parsed only when
                        // non-empty: "150.50" becomes BigDecimal 150.50, while null or "" gives
                        // null. Text that is not a number makes the BigDecimal constructor throw
                        // NumberFormatException, which the stream delivers as onError.
                        Doctor.DoctorBuilder doctorBuilder = Doctor.builder()
                                .setDoctorId(doctorDto.id)
                                .setDoctorName(doctorDto.name)
                                .setDoctorEmail(doctorDto.email)
                                .setRatingDetailWithList(doctorDto.ratingDetailWithList)
                                .setDoctorAvatar("https://admin.app.example" + doctorDto.avatar)
                                .setDoctorPhoneNumber(doctorDto.phone)
                                .setReceptionPhoneNumber(doctorDto.receptionPhoneNumber)
                                .setUserStatus(doctorDto.userStatus)
                                .setExperienceYears(doctorDto.experienceYears)
                                .setConsultationFees(doctorDto.consultationFees)
                                .setConsultationFeesOnline(!TextUtils.isEmpty(doctorDto.consultationFeesOnline) ? new BigDecimal(doctorDto.consultationFeesOnline) : null)
                                .setGender(doctorDto.sex)
                                .setQualification(doctorDto.qualification)
                                .setProfileLink(doctorDto.profile_link)
                                .setProfileViews(doctorDto.profileViews)
                                .setIsFavourite(doctorDto.isFavourite)
                                .setAboutMe(doctorDto.aboutMe)
                                .setAvailableNow(doctorDto.availableNow)
                                .setDoctorPhotos(strings)
                                .setCustomerInsuranceList(customerInsSmalls)
                                .setReceptionPhoneNumbers(doctorDto.receptionPhones);

                        // The clinic is built from the flat hospital_* fields, not from the nested
                        // hospital object. A missing hospital_editable falls back to
                        // NOT_MY_AND_I_NOT_WORK_IN.
                        ClinicSmall.ClinicSmallBuilder clinicSmallBuilder = ClinicSmall.builder()
                                .setClinicId(doctorDto.clinicId)
                                .setClinicName(doctorDto.clinicName)
                                .setClinicPhoto("https://admin.app.example" + doctorDto.clinicAvatar)
                                .setAddress(doctorDto.clinicPhysicalAddress)
                                .setPhoneNumber(doctorDto.clinicPhone)
                                .setLatitude(doctorDto.clinicLatitude)
                                .setLongitude(doctorDto.clinicLongitude)
                                .setClinicEditableType(doctorDto.clinicEditable!=null?doctorDto.clinicEditable:ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN);
                        doctorBuilder.setDoctorClinic(clinicSmallBuilder.build());
                        // A missing rating or review count becomes 0, so the builder never
                        // receives null for these two.
                        doctorBuilder.setDoctorSpecialities(doctorSpecialities)
                                .setRating(doctorDto.rating != null ? doctorDto.rating : 0)
                                .setNumberOfReviews(doctorDto.numberOfReviews != null ? doctorDto.numberOfReviews : 0);

                        return doctorBuilder.build();
                    }
                });
    };

    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;

    @Expose
    @SerializedName("experience_years")
    private String experienceYears;

    @Expose
    @SerializedName("consultation_fees")
    private BigDecimal consultationFees;

    @Expose
    @SerializedName("online_consultation_fees")
    private String consultationFeesOnline;

    @Expose
    @SerializedName("sex")
    private Gender sex;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("about_me")
    private String aboutMe;

    /**
     * Starts as an empty list so a response without this key keeps an empty list, because Gson
     * uses the no-argument constructor here. An explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("doctors_photos")
    private List<String> doctorsPhotos = new ArrayList<>();

    @Expose
    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> doctorsSpecialities = new ArrayList<>();

    @Expose
    @SerializedName("hospital_name")
    private String clinicName;

    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;

    @Expose
    @SerializedName("hospital_latitude")
    private Double clinicLatitude;

    @Expose
    @SerializedName("hospital_longitude")
    private Double clinicLongitude;

    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;

    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;

    @Expose
    @SerializedName("hospital")
    ClinicSmallDTO doctorsClinic;

    @Expose
    @SerializedName("ratings")
    RatingDetailWithList ratingDetailWithList;

    @Expose
    @SerializedName("reception_phone_number")
    private String receptionPhoneNumber;

    @Expose
    @SerializedName("reception_phone_numbers")
    private List<String> receptionPhones = new ArrayList<>();

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("rating")
    private Double rating;

    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;

    /**
     * Kept as an Integer and passed unchanged to the builder, as available_now is. MAP does no
     * boolean conversion.
     */
    @SerializedName("is_favourite")
    private Integer isFavourite;

    @SerializedName("profile_views")
    private Integer profileViews;

    @SerializedName("available_now")
    private Integer availableNow;

    @SerializedName("hospital_editable")
    private ClinicEditableType clinicEditable;

    @SerializedName("profile_link")
    private String profile_link;
}
