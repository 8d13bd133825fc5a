package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger injector for BaseSelectLocationPresenter. mGooglePlacesHelper and m3WordsPlacesHelper
 * share the LocationResolver type, so swapping their arguments still compiles.
 */
public final class BaseSelectLocationPresenterInjector implements MembersInjector<BaseSelectLocationPresenter> {
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mGooglePlacesHelper")
    public static void injectGooglePlacesHelper(BaseSelectLocationPresenter instance, LocationResolver mGooglePlacesHelper) {
        instance.mGooglePlacesHelper = mGooglePlacesHelper;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.m3WordsPlacesHelper")
    public static void injectM3WordsPlacesHelper(BaseSelectLocationPresenter instance, LocationResolver m3WordsPlacesHelper) {
        instance.m3WordsPlacesHelper = m3WordsPlacesHelper;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mLocationHelper")
    public static void injectLocationHelper(BaseSelectLocationPresenter instance, LocationHelper mLocationHelper) {
        instance.mLocationHelper = mLocationHelper;
    }
}
