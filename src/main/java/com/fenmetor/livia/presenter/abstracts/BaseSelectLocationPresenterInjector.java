/*
 * Dagger MembersInjector that sets three BaseSelectLocationPresenter fields: the two
 * LocationResolver fields mGooglePlacesHelper and m3WordsPlacesHelper, and a LocationHelper.
 * injectMembers takes one value from each provider per call and assigns it through the matching
 * static method, which can also be used alone.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseSelectLocationPresenterInjector implements MembersInjector<BaseSelectLocationPresenter> {
    private final Provider<LocationResolver> mGooglePlacesHelperProvider;
    private final Provider<LocationResolver> m3WordsPlacesHelperProvider;
    private final Provider<LocationHelper> mLocationHelperProvider;

    /**
     * The two LocationResolver providers have the same type, so only their position ties each to
     * its field. Passing them in swapped order compiles and puts each resolver into the other's
     * field.
     */
    public BaseSelectLocationPresenterInjector(Provider<LocationResolver> mGooglePlacesHelperProvider, Provider<LocationResolver> m3WordsPlacesHelperProvider, Provider<LocationHelper> mLocationHelperProvider) {
        this.mGooglePlacesHelperProvider = mGooglePlacesHelperProvider;
        this.m3WordsPlacesHelperProvider = m3WordsPlacesHelperProvider;
        this.mLocationHelperProvider = mLocationHelperProvider;
    }

    @Override
    public void injectMembers(BaseSelectLocationPresenter instance) {
        // Fields are filled in this order, so a provider that throws leaves the later fields
        // unset.
        injectGooglePlacesHelper(instance, mGooglePlacesHelperProvider.get());
        injectM3WordsPlacesHelper(instance, m3WordsPlacesHelperProvider.get());
        injectLocationHelper(instance, mLocationHelperProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mGooglePlacesHelper")
    public static void injectGooglePlacesHelper(BaseSelectLocationPresenter instance, LocationResolver mGooglePlacesHelper) {
        instance.mGooglePlacesHelper = mGooglePlacesHelper;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.m3WordsPlacesHelper")
    public static void injectM3WordsPlacesHelper(BaseSelectLocationPresenter instance, LocationResolver m3WordsPlacesHelper) {
        // Assigned as given, with no null check.
        instance.m3WordsPlacesHelper = m3WordsPlacesHelper;
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter.mLocationHelper")
    public static void injectLocationHelper(BaseSelectLocationPresenter instance, LocationHelper mLocationHelper) {
        instance.mLocationHelper = mLocationHelper;
    }
}
