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

    protected abstract String getCopyText();

    protected abstract String getDialNumber();

    @Override
    public abstract ClinicInfoView getPresenter();

    public abstract void onActionClicked();

    public void copyPrimaryText() {
        // Blank text is ignored. getCopyText is called twice, so it must return the same value
        // both times.
        if (!StringUtils.isBlank(getCopyText())) {
            PhoneCallHelper.callPhone(getPresenter().getFragment(), getCopyText());
        }
    }

    public void copyText(String str) {
        if (!StringUtils.isBlank(str)) {
            PhoneCallHelper.callPhone(getPresenter().getFragment(), str);
        }
    }

    /**
     * Forwards the permission result only when copy text is present, passing the same text that
     * callPhone received.
     */
    public void onPermissionsResult(int requestCode, int[] grantResults) {
        if (!StringUtils.isBlank(getCopyText())) {
            PhoneCallHelper.onRequestPermissionsResult(getPresenter().getFragment(), getCopyText(), requestCode, grantResults);
        }
    }

    public void dialNumber() {
        // A blank getDialNumber skips sendEmail.
        if (!StringUtils.isBlank(getDialNumber())) {
            ContactUsHelper.sendEmail(getPresenter().getFragment(), getDialNumber());
        }
    }
}
