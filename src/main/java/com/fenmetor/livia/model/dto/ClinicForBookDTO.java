/*
 * Maps a clinic record received as JSON into the presenter's ClinicForBook model. Both mappers are
 * RxJava functions that return a one-item Observable: they zip the DTO with its derived lists, and
 * the zipper then fills a ClinicForBook builder. MAP, the public entry point, also converts
 * horizontalList, insurances and specializations. Each entry of horizontalList goes through the
 * private MAP_WITHOUT_INNER, which fills only the scalar fields and the photos. Both mappers drop
 * empty photo paths, prefix the rest with the admin host and pad the result with fixList, so a
 * clinic always carries at least six photo entries.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.ClinicForBook;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ClinicForBookDTO extends BaseDTO {

    /**
     * Minimum number of photo entries fixList leaves in a list; the clinic screens can rely on at
     * least this many entries.
     */
    private static final int CLINIC_PHOTOS_COUNT = 6;

    @SerializedName("id")
    private Long id;

    @SerializedName("specializations")
    private List<DoctorSpecialityDTO> specializations;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("insurance_companies")
    private List<CustomerInsuranceDTO> customerInsuranceDTO = new ArrayList<>();

    @SerializedName("address")
    private String address;

    @SerializedName("hospital_photos")
    private List<String> clinicPhotos = new ArrayList<>();

    @SerializedName("rating")
    private Double rating;

    @SerializedName("working_hours")
    private String workingHours;

    @SerializedName("number_of_views")
    private Integer profileViews;

    @SerializedName("number_of_reviews")
    private Integer numberOfReviews;

    /**
     * Other clinics nested in this one. MAP turns each of them into a ClinicForBook through
     * MAP_WITHOUT_INNER, so their own horizontalList is never read and nesting stops at one level.
     */
    @SerializedName("horizontal_list")
    private List<ClinicForBookDTO> horizontalList = new ArrayList<>();

    // Pads the photo list with placeholder URLs up to CLINIC_PHOTOS_COUNT entries
    private static List<String> fixList(List<String> list) {
        // A missing list is replaced by a new one, so the padding below still produces six entries
        // and the caller never gets null back.
        if (list == null) {
            list = new ArrayList<>();
        }
        int size = list.size();
        for (int i = size; i < CLINIC_PHOTOS_COUNT; i++) {
            list.add("http://");
        }
        return list;
    }

    /**
     * Builds a ClinicForBook from the scalar fields and photos only, with no reclam, insurance or
     * specialization lists. MAP uses it for horizontalList entries.
     */
    private static Func1<ClinicForBookDTO, Observable<ClinicForBook>> MAP_WITHOUT_INNER = new Func1<ClinicForBookDTO, Observable<ClinicForBook>>() {
        @Override
        public Observable<ClinicForBook> call(final ClinicForBookDTO dto) {
            // Both zipped sources emit exactly one item: the DTO, and the collected photo list
            // from toList. So zip emits one ClinicForBook and then completes.
            return Observable.zip(
                    Observable.just(dto),
                    Observable
                            .just(dto.clinicPhotos == null ? new ArrayList<String>() : dto.clinicPhotos)
                            .flatMap(Observable::from)
                            .filter(path -> !TextUtils.isEmpty(path))
                            .map(path -> "https://admin.portal.example" + path)
                            .toList(),
                    (dto1, clinicPhotos) -> {
                        ClinicForBook.ClinicForBookBuilder b = ClinicForBook.builder();
                        b.setClinicId(dto.id);
                        b.setSnippet(dto.name);
                        b.setAddress(dto.address);
                        b.setProfileViews(dto.profileViews);
                        // The avatar path is joined to the host as a string with no null or empty
                        // check.
                        b.setClinicAvatar("https://admin.portal.example" + dto.avatar);
                        b.setLatitude(dto.latitude);
                        b.setLongitude(dto.longitude);
                        // A missing rating becomes 0.0 and a missing review count becomes 0, so
                        // the model never gets null for either.
                        b.setRating(dto.rating != null ? dto.rating : 0.00);
                        b.setNumberOfReviews(dto.numberOfReviews != null ? dto.numberOfReviews : 0);
                        b.setWorkingHours(dto1.workingHours);
                        b.setClinicPhotos(fixList(clinicPhotos));
                        b.setSelected(false);
                        return b.build();
                    });
        }
    };

    /**
     * Public mapper for a full clinic. It zips five one-item sources: the DTO, the mapped
     * horizontal list, the photo URLs, the insurances and the specializations. It emits a single
     * ClinicForBook once all five have produced their lists.
     */
    public static Func1<ClinicForBookDTO, Observable<ClinicForBook>> MAP = new Func1<ClinicForBookDTO, Observable<ClinicForBook>>() {
        @Override
        public Observable<ClinicForBook> call(final ClinicForBookDTO dto) {
            // The sources here are all built from just/from/toList and run at once on
            // subscription. Each list therefore keeps the order of its JSON array.
            return Observable.zip(
                    Observable.just(dto),
                    Observable.just(dto.horizontalList).flatMap(Observable::from).flatMap(MAP_WITHOUT_INNER).toList(),
                    Observable
                            .just(dto.clinicPhotos == null ? new ArrayList<String>() : dto.clinicPhotos)
                            .flatMap(Observable::from)
                            .filter(path -> !TextUtils.isEmpty(path))
                            .map(path -> "https://admin.portal.example" + path)
                            .toList(),
                    Observable
                            .just(dto.customerInsuranceDTO)
                            .flatMap(Observable::from)
                            .map(doctorSpecialityDTO -> CustomerInsuranceDTO.MAP.call(doctorSpecialityDTO))
                            .flatMap(new Func1<Observable<CustomerInsurance>, Observable<? extends CustomerInsurance>>() {
                                @Override
                                public Observable<? extends CustomerInsurance> call(Observable<CustomerInsurance> customerInsuranceObservable) {
                                    // CustomerInsuranceDTO.MAP returns an Observable per
                                    // insurance. This identity function lets flatMap merge each
                                    // one's single item into the stream, so toList collects
                                    // CustomerInsurance objects rather than Observables.
                                    return customerInsuranceObservable;
                                }
                            })
                            .toList(),
                    Observable
                            .just(dto.specializations == null ? new ArrayList<DoctorSpecialityDTO>() : dto.specializations)
                            .flatMap(Observable::from)
                            .map(doctorSpecialityDTO -> DoctorSpecialityDTO.MAP.call(doctorSpecialityDTO))
                            .toList(),
                    (dto1, reclams, clinicPhotos, insuranceList, specializations) -> {
                        // The zipper's second argument, reclams, is the horizontal list already
                        // mapped by MAP_WITHOUT_INNER. It is stored through setReclamList below.
                        ClinicForBook.ClinicForBookBuilder b = ClinicForBook.builder();
                        b.setClinicId(dto1.id);
                        b.setSnippet(dto1.name);
                        b.setAddress(dto1.address);
                        b.setClinicAvatar("https://admin.portal.example" + dto1.avatar);
                        b.setLatitude(dto1.latitude);
                        b.setLongitude(dto1.longitude);
                        b.setProfileViews(dto1.profileViews);
                        b.setRating(dto1.rating != null ? dto1.rating : 0.00);
                        b.setNumberOfReviews(dto1.numberOfReviews != null ? dto1.numberOfReviews : 0);
                        b.setWorkingHours(dto1.workingHours);
                        // clinicPhotos here is the new list made by toList, so fixList pads that
                        // list and never the DTO's own clinicPhotos.
                        b.setClinicPhotos(fixList(clinicPhotos));
                        b.setReclamList(reclams);
                        b.setDoctorSpecialityList(specializations);
                        b.setSelected(false);
                        b.setCustomerInsuranceList(insuranceList);
                        return b.build();
                    });
        }
    };


}
