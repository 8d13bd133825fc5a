/*
 * The @Inject constructor lets Dagger build it, and the constructor body also asks the application
 * component to inject members, so fields are filled during construction. setView forwards to the
 * base class, then casts and stores the view that getView returns; a view of another type throws
 * ClassCastException.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.AppointmentView;
import com.fenmetor.livia.contract.BaseView;

import javax.inject.Inject;

/**
 * Only injects itself and keeps the attached view as an AppointmentView.
 */
public class WhyUploadPrescriptionPresenter extends BaseDataPresenter {
    private AppointmentView screenView;

    /**
     * Package-private, so instances can only be created inside this package.
     */
    @Inject
    WhyUploadPrescriptionPresenter() {
        BaseApplication.getAppComponent().injectWhyUploadPrescriptionPresenter(this);
    }

    @Override
    public BaseView getView() {
        return screenView;
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        screenView = (AppointmentView) baseView;
    }
}
