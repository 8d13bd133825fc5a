package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhoneView;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Logger;

import javax.inject.Inject;

/**
 * Phone entry. The injected country sets the expected digit count and supplies the codes sent with
 * the number.
 */
public abstract class PhoneNumberPresenter extends BaseDataPresenter {
    @Inject
    protected volatile Country country;

    public PhoneNumberPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Shows errors as a plain title instead of a dialog with a Repeat button.
     */
    @Override
    protected void showRepeatableError(String message) {
        getPresenter().showSnackbarMessage(message);
    }

    protected abstract void sendPhone(String phoneCode, String phoneNumber, String countryCodeAlpha);

    /**
     * Returns 0 when the number is valid, otherwise a string resource id. The length must equal
     * digitsPhoneNumber exactly; with 9 expected, "12345678" fails.
     */
    protected int validatePhoneNumber() {
        if (TextUtils.isEmpty(getPresenter().getPhoneNumber()) ||
                getPresenter().getPhoneNumber().length() != country.digitsPhoneNumber()) {
            return R.string.error_phone_field;
        }
        return 0;
    }

    @Override
    public abstract PhoneView getPresenter();

    public void saveSelectedCountry(Country country) {
        Logger.infoObject(this, "saveSelectedPhoneCode country = " + country.name());

        // Reference comparison, so the view's digit limit is updated only when a different Country
        // object is chosen.
        if (this.country != country) {
            this.country = country;
            getPresenter().setPhoneStatus(country.digitsPhoneNumber());
        }
    }

    public void submitPhone() {
        int codeValidate = validatePhoneNumber();

        if (codeValidate == 0)
            sendPhone(country.phoneCountryCode(), getPresenter().getPhoneNumber(), country.countryCode());
        else
            getPresenter().showSnackbarMessage(mContext.getString(codeValidate));
    }
}
