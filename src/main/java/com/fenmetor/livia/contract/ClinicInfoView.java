/*
 * Shows a clinic's name, contact details, status, avatar and map location; FragmentHostView adds
 * access to the hosting BaseFragment.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

public interface ClinicInfoView extends FragmentHostView {
    void showName(String name);
    void showEmail(String email);
    void showLocation(LatLng location);
    void showMap();
    void showPhoneNumber(String phoneNumber);
    void showUserStatus(String status);
    void showAvatar(String avatarUrl);
}
