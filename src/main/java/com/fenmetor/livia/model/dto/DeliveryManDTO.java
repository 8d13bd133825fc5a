/*
 * Holds a delivery courier record parsed from JSON. MAP copies it into the presenter's
 * DeliveryMan, defaulting a missing status to NOT_ACTIVE and prefixing the avatar and both ID
 * photo paths with the admin host.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.DeliveryMan;

import rx.functions.Func1;

public class DeliveryManDTO extends BaseDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("phone")
    private String phone;

    /**
     * The JSON key is "status" here, unlike CustomerDTO, which reads "user_status" into the same
     * enum.
     */
    @SerializedName("status")
    private UserStatus userStatus;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("email")
    private String email;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("id_number")
    private String idNumber;

    @SerializedName("photo_id_number_frontend")
    private String photoIdNumberFrontend;

    @SerializedName("photo_id_number_backend")
    private String photoIdNumberBackend;

    public static Func1<DeliveryManDTO, DeliveryMan> MAP = dto -> {
        DeliveryMan.DeliveryManBuilder b = DeliveryMan.builder();
        b.setId(dto.id);
        b.setPhone(dto.phone);
        // A missing status counts as NOT_ACTIVE, so the model never holds null for it.
        b.setStatus(dto.userStatus == null ?  UserStatus.NOT_ACTIVE : dto.userStatus);
        b.setPhotoUrl("https://admin.portal.example" + dto.avatar);
        b.setEmail(dto.email);
        b.setFirstName(dto.firstName);
        b.setLastName(dto.lastName);
        b.setIdNumber(dto.idNumber);
        // The host is added by string joining, so a missing photo path becomes the host followed
        // by the text "null".
        b.setPhotoIdNumberFrontend("https://admin.portal.example" + dto.photoIdNumberFrontend);
        b.setPhotoIdNumberBackend("https://admin.portal.example" + dto.photoIdNumberBackend);

        return b.build();
    };

}
