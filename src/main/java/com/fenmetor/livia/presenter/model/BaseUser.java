/*
 * Describes a user as an abstract, immutable set of properties, with a nested builder that creates
 * instances. Each with* method copies the current values through toBuilder(), replaces one value
 * (or two, for a city), and returns whatever build() produces. BaseUser declares no fields, so
 * these methods never change the receiver. Callers keep the returned object to see the change.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;

import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;

@TypeAnnotation
public abstract class BaseUser implements Serializable {

    private static final long serialVersionUID=0L;

    /**
     * Package-private, so only code in this package can start from an existing user; elsewhere the
     * with* methods are the way to derive changed copies.
     */
    abstract BaseUserBuilder toBuilder();

    public static BaseUserBuilder builder(){
        return new AutoValue_BaseUser.BaseUserBuilderImpl();
    }

    public abstract Long id();

    public abstract NamePrefix namePrefix();

    public abstract String userRole();

    public abstract String lastName();

    public abstract String name();

    public abstract String email();

    public abstract String phoneCode();

    public abstract String phoneNumber();

    public abstract String countryCode();

    public abstract City city();

    public abstract Integer isRatingNeeded();

    public abstract Integer isEthicalSubstitution();

    public abstract Boolean wasRegistered();

    /**
     * The only primitive property, so it is never null, unlike the Boolean wasRegistered.
     */
    public abstract boolean onlineStatus();

    public abstract String avatar();

    public abstract UserStatus userStatus();

    // Returns only the first name; the context is currently not used.
    public String getFullNameWithPrefix(Context context){
        return name();
    }

    public BaseUser withRating(Integer isRatingNeeded){
        BaseUserBuilder builder = toBuilder();
        builder.setIsRatingNeeded(isRatingNeeded);
        return builder.build();
    }

    public BaseUser withUserStatus(UserStatus userStatus){
        BaseUserBuilder builder = toBuilder();
        builder.setUserStatus(userStatus);
        return builder.build();
    }

    public BaseUser withCountryCode(String countryCode){
        BaseUserBuilder builder = toBuilder();
        builder.setCountryCode(countryCode);
        return builder.build();
    }

    /**
     * Sets the country code from the city as well, so the two stay in step. A null city throws
     * NullPointerException when countryCode() is called.
     */
    public BaseUser withCity(City city){
        BaseUserBuilder builder = toBuilder();
        builder.setCity(city);
        builder.setCountryCode(city.countryCode());
        return builder.build();
    }

    public BaseUser withPhoneCode(String phoneCode){
        BaseUserBuilder builder = toBuilder();
        builder.setPhoneCode(phoneCode);
        return builder.build();
    }

    public BaseUser withPhoneNumber(String phoneNumber){
        BaseUserBuilder builder = toBuilder();
        builder.setPhoneNumber(phoneNumber);
        return builder.build();
    }

    /**
     * Takes a primitive boolean, so online status cannot be cleared to null through this path.
     */
    public BaseUser withOnline(boolean onlineStatus){
        BaseUserBuilder builder = toBuilder();
        builder.setOnlineStatus(onlineStatus);
        return builder.build();
    }

    public BaseUser withEthicalSubstitution(Integer isEthicalSubstitution){
        BaseUserBuilder builder = toBuilder();
        builder.setIsEthicalSubstitution(isEthicalSubstitution);
        return builder.build();
    }

    /**
     * Each setter returns the builder for chaining. No setters for name or email appear here, so
     * those values reach a user only by other routes.
     */
    public abstract static class BaseUserBuilder{
        public abstract BaseUserBuilder setId(Long id);

        public abstract BaseUserBuilder setNamePrefix(NamePrefix namePrefix);

        public abstract BaseUserBuilder setUserRole(String userRole);

        public abstract BaseUserBuilder setLastName(String lastName);

        public abstract BaseUserBuilder setPhoneCode(String phoneCode);

        public abstract BaseUserBuilder setPhoneNumber(String phoneNumber);

        public abstract BaseUserBuilder setCountryCode(String countryCode);

        public abstract BaseUserBuilder setCity(City city);

        public abstract BaseUserBuilder setAvatar(String avatar);

        public abstract BaseUserBuilder setWasRegistered(Boolean wasRegistered);

        public abstract BaseUserBuilder setIsRatingNeeded(Integer isRatingNeeded);

        public abstract BaseUserBuilder setIsEthicalSubstitution(Integer isEthicalSubstitution);

        public abstract BaseUserBuilder setOnlineStatus(boolean onlineStatus);

        public abstract BaseUserBuilder setUserStatus(UserStatus userStatus);

        public abstract BaseUser build();
    }
}
