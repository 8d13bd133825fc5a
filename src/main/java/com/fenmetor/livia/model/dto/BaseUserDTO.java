/*
 * Reads user data from a response, and MAP converts it into the presenter's BaseUser. In that
 * step, an absent name prefix or user status gets a default, the two 0/1 flags become booleans,
 * and the city fields are grouped into a City only when a city id is present. The avatar is
 * available two ways: getAvatarServerUrl returns the stored value, and getAvatar adds the fixed
 * server prefix that MAP also uses.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.City;

import rx.functions.Func1;

public class BaseUserDTO extends BaseDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    /**
     * The name field is read from the pharmacy_name key, and MAP passes it to the model's last
     * name.
     */
    @SerializedName("pharmacy_name")
    private String name;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone_code")
    private String phoneCode;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("user_status")
    private UserStatus userStatus;


    @SerializedName("user_role")
    private String userRole;
    /**
     * wasRegistered and onlineStatus are primitive ints, so they stay 0 when their keys are
     * absent. MAP treats only 1 as true, so 0, 2 or a missing key all read false.
     */
    @SerializedName("was_registered")
    private int wasRegistered;
    @SerializedName("online")
    private int onlineStatus;


    @SerializedName("city_id")
    @Expose
    private Long cityId;

    @SerializedName("city_name")
    @Expose
    private String cityName;

    @SerializedName("country_id")
    @Expose
    private Long countryId;

    @SerializedName("country_name")
    @Expose
    private String countryName;


    /**
     * Prepends the fixed server address to the stored avatar value, whereas getAvatarServerUrl
     * returns the value without the prefix.
     */
    public String getAvatar() {
        return "https://admin.health-app.example" + avatar;
    }

    public String getAvatarServerUrl() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public NamePrefix getNamePrefix() {
        return namePrefix;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public static Func1<BaseUserDTO, BaseUser> MAP = baseUserDTO -> {
        BaseUser.BaseUserBuilder builder = BaseUser.builder();
        builder.setId(baseUserDTO.id);
        // The same server prefix as getAvatar is applied here, so the model receives the prefixed
        // form.
        builder.setAvatar("https://admin.health-app.example" + baseUserDTO.avatar);
        builder.setCountryCode(baseUserDTO.countryCode);
        builder.setLastName(baseUserDTO.name);
        // A missing name_prefix gives MR, and a missing user_status gives IN_REGISTRATION_PROCESS,
        // so the model never holds null for either.
        builder.setNamePrefix(baseUserDTO.namePrefix !=null? baseUserDTO.namePrefix : NamePrefix.MR);
        builder.setPhoneCode(baseUserDTO.phoneCode);
        builder.setPhoneNumber(baseUserDTO.phoneNumber);
        builder.setUserRole(baseUserDTO.userRole);
        builder.setUserStatus(baseUserDTO.userStatus !=null? baseUserDTO.userStatus : UserStatus.IN_REGISTRATION_PROCESS);
        builder.setWasRegistered( baseUserDTO.wasRegistered == 1); //true - already registered
        builder.setOnlineStatus(baseUserDTO.onlineStatus == 1); // online status
        // The city stays null unless city_id is present. When it is, the city name, country id and
        // country name go into the City, each null if missing. The country code comes from the
        // user's own country_code.
        City city = null;
        if(baseUserDTO.cityId!=null){
            City.CityBuilder cityBuilder = City.builder();
            cityBuilder.setId(baseUserDTO.cityId);
            cityBuilder.setName(baseUserDTO.cityName);
            cityBuilder.setCountryCode(baseUserDTO.countryCode);
            cityBuilder.setCountryId(baseUserDTO.countryId);
            cityBuilder.setCountryName(baseUserDTO.countryName);
            city = cityBuilder.build();
        }
        builder.setCity(city);
        return builder.build();
    };
}
