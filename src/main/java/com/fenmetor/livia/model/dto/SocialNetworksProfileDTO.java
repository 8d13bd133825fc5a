/*
 * Holds the profile gathered from a social-network sign-in. Gson serializes it by its keys, and
 * Android passes it between components as a Parcelable. The public constructor fills the personal
 * and network fields, and phoneId is set separately through its setter. userRole comes from
 * AppConfig.currentType when the object is created, and osType defaults to 1. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, and each enum travels as its
 * ordinal, with -1 standing for null.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;

public class SocialNetworksProfileDTO implements Parcelable {

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("user_role")
    private int userRole = AppConfig.currentType;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("age")
    private String age;

    @Expose
    @SerializedName("date_birth")
    private String dateBirth;

    @Expose
    @SerializedName("sex")
    private Gender sex;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;

    @Expose
    @SerializedName("user_status")
    private UserStatus userStatus;

    @Expose
    @SerializedName("social_network")
    private SocialNetworkType socialNetworkType;

    @Expose
    @SerializedName("social_network_user_id")
    private String socialNetworkId;

    @Expose
    @SerializedName("os_type")
    private Integer osType = 1;

    @Expose
    @SerializedName("app_version")
    private String appVersion;

    /**
     * Leaves phoneId, id and userStatus null, and keeps userRole and osType at their field
     * defaults.
     */
    public SocialNetworksProfileDTO(String firstName, String lastName, String age, String dateBirth,
                                    Gender sex, String email, String phoneNumber,
                                    SocialNetworkType socialNetworkType, String socialNetworkId, String appVersion) {

        this.firstName = firstName;
        this.lastName = lastName;
        this.age = age;
        this.dateBirth = dateBirth;
        this.sex = sex;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.socialNetworkType = socialNetworkType;
        this.socialNetworkId = socialNetworkId;
        this.appVersion = appVersion;
    }

    public String getAge() {
        return age;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Gender getSex() {
        return sex;
    }

    public SocialNetworkType getSocialNetworkType() {
        return socialNetworkType;
    }

    /**
     * The only setter, so phoneId must be set after construction if it is needed.
     */
    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay the same as the read order in the Parcel constructor,
        // because Parcel values carry no names.
        dest.writeString(this.phoneId);
        dest.writeString(this.id);
        dest.writeInt(this.userRole);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.age);
        dest.writeString(this.dateBirth);
        // Writes the ordinal, or -1 for null. For example, a Gender's second constant is written
        // as 1 and read back as Gender.values()[1], so the constant order must match on both
        // sides.
        dest.writeInt(this.sex == null ? -1 : this.sex.ordinal());
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.userStatus == null ? -1 : this.userStatus.ordinal());
        dest.writeInt(this.socialNetworkType == null ? -1 : this.socialNetworkType.ordinal());
        dest.writeString(this.socialNetworkId);
        // writeValue keeps a null Integer, which writeInt could not.
        dest.writeValue(this.osType);
        dest.writeString(this.appVersion);
    }

    /**
     * Keeps every field at its declared default: userRole from AppConfig.currentType, osType 1,
     * and null for the rest.
     */
    public SocialNetworksProfileDTO() {
    }

    /**
     * Reads in exactly the write order; for enums, -1 becomes null and any other number indexes
     * the enum's values().
     */
    protected SocialNetworksProfileDTO(Parcel in) {
        this.phoneId = in.readString();
        this.id = in.readString();
        this.userRole = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.age = in.readString();
        this.dateBirth = in.readString();
        int tmpSex = in.readInt();
        this.sex = tmpSex == -1 ? null : Gender.values()[tmpSex];
        this.email = in.readString();
        this.phoneNumber = in.readString();
        int tmpUserStatus = in.readInt();
        this.userStatus = tmpUserStatus == -1 ? null : UserStatus.values()[tmpUserStatus];
        int tmpSocialNetworkType = in.readInt();
        this.socialNetworkType = tmpSocialNetworkType == -1 ? null : SocialNetworkType.values()[tmpSocialNetworkType];
        this.socialNetworkId = in.readString();
        // readValue returns null where null was written, which matches writeValue.
        this.osType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.appVersion = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SocialNetworksProfileDTO> CREATOR = new Parcelable.Creator<SocialNetworksProfileDTO>() {
        @Override
        public SocialNetworksProfileDTO createFromParcel(Parcel source) {
            return new SocialNetworksProfileDTO(source);
        }

        @Override
        public SocialNetworksProfileDTO[] newArray(int size) {
            return new SocialNetworksProfileDTO[size];
        }
    };
}
