package com.fenmetor.livia.contract;

/**
 * Extends ProfileView, so it also carries the profile getters and FragmentHostView's
 * getFragment().
 */
public interface PersonalInfoView extends ProfileView {
    void setAddressEnabled(String address, boolean enabled);

    /**
     * showBirthday takes an int resource id.
     */
    void showBirthday(int birthdayResId);

    void setCityEnabled(String city, boolean enabled);

    void setFirstNameEnabled(String firstName, boolean enabled);

    void setLastNameEnabled(String lastName, boolean enabled);

    void setPhoneEnabled(boolean enabled);

    void showPhoneText(String text);

    void setGenderEnabled(String gender, boolean enabled);

    void showGender(String gender);

    void setBirthdayEnabled(String birthday, boolean enabled);

    void showEmailText(String email);

    String getEmailText();

    void setEmailEnabled(boolean enabled);

    /**
     * showCity takes a resource id here; ProfileSettingsView adds a String overload.
     */
    void showCity(int cityResId);

    void showUserId(String userId);

    /**
     * Takes a Long id, while showUserId takes a String.
     */
    void setUserIdEnabled(Long userId, boolean enabled);

    void showLastName(String lastName);

    void showFirstName(String firstName);

    /**
     * Alongside getEmailText, one of the few values read back from the view.
     */
    String getAddress();

    void setSaveEnabled(boolean enabled);

    void setCountryEnabled(String country, boolean enabled);

    void showSaveButton();

    void showSaveError();

    void setPhotosUploaded(boolean photosUploaded);
}
