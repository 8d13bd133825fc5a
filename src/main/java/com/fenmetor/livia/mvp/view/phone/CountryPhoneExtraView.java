/*
 * Adds no methods to CountryPhoneView; it only names a separate type.
 */
package com.fenmetor.livia.mvp.view.phone;

public interface CountryPhoneExtraView extends CountryPhoneView {

}
