/*
 * Adds injected location helpers for subclasses to use: a LocationHelper and two LocationResolver
 * instances qualified "google" and "w3". It has no behaviour beyond injecting them in its
 * constructor.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.events.LocationResolver;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class BaseSelectLocalityPresenter extends BaseDataPresenter {
    @Inject
    LocationHelper mLocationHelper;
    @Inject
    @Named("google")
    LocationResolver mGooglePlacesHelper;
    @Inject
    @Named("w3")
    LocationResolver m3WordsPlacesHelper;

    public BaseSelectLocalityPresenter() {
        BaseApplication.getAppComponent().inject(this);

    }

    ;


}
