package com.fenmetor.livia.g.a.phone;

/**
 * Adds no methods to CountryPhoneView, so this screen can be typed on its own.
 */
public interface CountryPhoneExtraView extends CountryPhoneView {

}
