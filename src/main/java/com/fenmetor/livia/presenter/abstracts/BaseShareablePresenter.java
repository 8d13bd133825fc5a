package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.utils.ContactUsHelper;
import com.fenmetor.livia.utils.PhoneCallHelper;
import com.fenmetor.livia.utils.StringUtils;

/**
 * Base for presenters whose view is a ClinicInfoView. Subclasses supply the texts that the actions
 * use.
 */
public abstract class BaseShareablePresenter extends BaseDataPresenter {
    public BaseShareablePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    protected abstract String getContactPhone();

    protected abstract String getContactEmail();

    @Override
    public abstract ClinicInfoView getView();

    public abstract void onActionClicked();

    public void callContactPhone() {
        // A blank number is ignored. getContactPhone is called twice, so it must return the same
        // value both times.
        if (!StringUtils.isBlank(getContactPhone())) {
            PhoneCallHelper.callPhone(getView().getFragment(), getContactPhone());
        }
    }

    public void callPhone(String phoneNumber) {
        if (!StringUtils.isBlank(phoneNumber)) {
            PhoneCallHelper.callPhone(getView().getFragment(), phoneNumber);
        }
    }

    /**
     * Forwards the permission result only when a contact phone is present, passing the same
     * number that callPhone received.
     */
    public void onPermissionsResult(int requestCode, int[] grantResults) {
        if (!StringUtils.isBlank(getContactPhone())) {
            PhoneCallHelper.onRequestPermissionsResult(getView().getFragment(), getContactPhone(), requestCode, grantResults);
        }
    }

    public void emailContact() {
        // A blank getContactEmail skips sendEmail.
        if (!StringUtils.isBlank(getContactEmail())) {
            ContactUsHelper.sendEmail(getView().getFragment(), getContactEmail());
        }
    }
}
