package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

/**
 * Not a LocationView; its showLocation(LatLng) is declared here separately.
 */
public interface ClinicInfoView extends FragmentHostView {
    void showName(String name);
    void showEmail(String email);
    void showLocation(LatLng location);
    void showMap();
    void showWebsite(String link);
    void showAddress(String address);
    void showPhone(String phone);
}
