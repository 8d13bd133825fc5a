/*
 * Validates a phone number against the selected country and submits it. saveSelectedCountry swaps
 * the country and tells the view the length it expects. submitPhone checks that the entered number
 * has exactly that length. It then either passes the phone code, the number and the country code
 * to the subclass's sendPhone, or shows the error string.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneView;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Logger;

import javax.inject.Inject;

public abstract class PhoneNumberPresenter extends BaseDataPresenter {
    @Inject
    protected volatile Country country;

    public PhoneNumberPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Shows a plain snackbar instead of the snackbar with a repeat action that BaseErrorPresenter
     * uses.
     */
    @Override
    protected void showRepeatableError(String message) {
        getView().showSnackbarMessage(message);
    }

    protected abstract void sendPhone(String phoneCode, String phoneNumber, String countryCodeAlpha);

    /**
     * Returns 0 when the number is valid, and otherwise a string resource id. For example, if the
     * country expects 9 characters, "12345678" gives the error id.
     */
    protected int validatePhoneNumber() {
        if (TextUtils.isEmpty(getView().getPhoneNumber()) ||
                getView().getPhoneNumber().length() != country.digitsPhoneNumber()) {
            return R.string.error_phone_field;
        }
        return 0;
    }

    @Override
    public abstract PhoneView getView();

    public void saveSelectedCountry(Country country) {
        Logger.infoObject(this, "saveSelectedPhoneCode country = " + country.name());

        // Compares by reference, so selecting the same instance again does not reset the view's
        // phone status.
        if (this.country != country) {
            this.country = country;
            getView().setPhoneStatus(country.digitsPhoneNumber());
        }
    }

    public void submitPhone() {
        int codeValidate = validatePhoneNumber();

        if (codeValidate == 0)
            sendPhone(country.phoneCountryCode(), getView().getPhoneNumber(), country.countryCode());
        else
            getView().showSnackbarMessage(mContext.getString(codeValidate));
    }
}
