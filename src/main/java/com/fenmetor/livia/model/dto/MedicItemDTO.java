/*
 * Gson-mapped medic record that two RxJava mapping functions turn into the presenter's MedicItem.
 * MAP_WITHOUT_INNER copies the scalar fields and turns each server-relative photo path into a full
 * URL under the admin host. MAP does the same and also maps every entry of the nested horizontal
 * list through MAP_WITHOUT_INNER into the item's reclam list. Nesting is therefore resolved only
 * one level deep: an inner item's own horizontal list is never read.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.MedicItemType;
import com.fenmetor.livia.presenter.model.MedicItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MedicItemDTO {

    @SerializedName("user_id")
    private Long id;
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("date_of_the_birthday")
    private Date dateBirthday;
    /**
     * Defaults to an empty list so that Observable.from in the mapping functions has a list to
     * iterate when the key is absent. Paths are prefixed in their original order.
     */
    @SerializedName("photos")
    private List<String> images = new ArrayList<>();
    /**
     * Defaults to an empty list. MAP turns each element into one MedicItem of the outer item's
     * reclam list.
     */
    @SerializedName("horizontal_list")
    private List<MedicItemDTO> horizontalList = new ArrayList<>();
    @SerializedName("type")
    private MedicItemType medicItemType;
    @SerializedName("sex")
    private Gender sex;
    /**
     * Primitive, so a missing key deserializes as 0 and reaches the builder unchanged.
     */
    @SerializedName("consultation_fees")
    private int consultationFees;
    /**
     * Read from "experience_years" but passed to setStartWorkYear as is, with no conversion
     * between a count of years and a calendar year.
     */
    @SerializedName("experience_years")
    private int startWorkYear;

    /**
     * Zips just(item) with the toList of prefixed photos. Both sources emit exactly once, and
     * toList emits even for an empty list, so one MedicItem comes out per DTO. For example, photos
     * ["/a.jpg"] become [host + "/a.jpg"]. setReclamList is never called here.
     */
    private static Func1<MedicItemDTO, Observable<MedicItem>> MAP_WITHOUT_INNER = item -> {
        return Observable.zip(Observable.just(item),
                Observable.from(item.images)
                        .map(path -> "https://admin.clinic.example" + path).toList(),
                (medicItemDTO, medicImages) -> {
                    MedicItem.Builder builder = MedicItem
                            .builder();
                    builder.setMedicId(medicItemDTO.id);
                    builder.setMedicName(medicItemDTO.name);
                    builder.setAvatar(medicItemDTO.avatar);
                    builder.setEmail(medicItemDTO.email);
                    builder.setPhone(medicItemDTO.phone);
                    builder.setDateBirthday(medicItemDTO.dateBirthday);
                    builder.setGender(medicItemDTO.sex);
                    builder.setItemType(medicItemDTO.medicItemType);
                    builder.setConsultationFees(medicItemDTO.consultationFees);
                    builder.setStartWorkYear(medicItemDTO.startWorkYear);
                    builder.setMedicPhotos(medicImages);
                    return builder.build();
                }
        );

    };

    /**
     * Like MAP_WITHOUT_INNER, plus a third zip source that flatMaps each horizontal entry through
     * MAP_WITHOUT_INNER and collects the results with toList. For example, two horizontal entries
     * give a reclam list of two MedicItems, each built without a reclam list of its own.
     */
    public static Func1<MedicItemDTO, Observable<MedicItem>> MAP = item -> {
        return Observable.zip(Observable.just(item),
                Observable.from(item.images)
                        .map(path -> "https://admin.clinic.example" + path).toList(),
                Observable.from(item.horizontalList)
                        .flatMap(MAP_WITHOUT_INNER).toList(),
                (medicItemDTO1, medicImages, horizontalMedics) -> {
                    MedicItem.Builder builder = MedicItem
                            .builder();
                    builder.setMedicId(medicItemDTO1.id);
                    builder.setMedicName(medicItemDTO1.name);
                    builder.setAvatar(medicItemDTO1.avatar);
                    builder.setEmail(medicItemDTO1.email);
                    builder.setPhone(medicItemDTO1.phone);
                    builder.setDateBirthday(medicItemDTO1.dateBirthday);
                    builder.setGender(medicItemDTO1.sex);
                    builder.setItemType(medicItemDTO1.medicItemType);
                    builder.setConsultationFees(medicItemDTO1.consultationFees);
                    builder.setStartWorkYear(medicItemDTO1.startWorkYear);
                    builder.setMedicPhotos(medicImages);
                    builder.setReclamList(horizontalMedics);
                    return builder.build();
                });
    };
}
