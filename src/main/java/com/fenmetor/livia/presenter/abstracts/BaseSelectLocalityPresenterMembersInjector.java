/*
 * Puts three dependencies into a BaseSelectLocalityPresenter after it has been built. The
 * constructor keeps one provider per field. injectMembers asks each provider for a value and
 * passes it to a static setter that only assigns the field. Code that already holds the values can
 * call the static setters directly and skip the providers.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseSelectLocalityPresenter. It sets mLocationHelper and the two
 * LocationResolvers, the "google" one and the "w3" one, calling get() on each provider for every
 * injection.
 */
public final class BaseSelectLocalityPresenterMembersInjector implements MembersInjector<BaseSelectLocalityPresenter> {
  private final Provider<LocationHelper> mLocationHelperProvider;
  private final Provider<LocationResolver> mGooglePlacesHelperProvider;
  /**
   * The two LocationResolver providers share one type, so only their constructor position ties
   * each to the right field. Swapping the arguments would compile and silently cross the
   * resolvers.
   */
  private final Provider<LocationResolver> m3WordsPlacesHelperProvider;

  public BaseSelectLocalityPresenterMembersInjector(Provider<LocationHelper> mLocationHelperProvider, Provider<LocationResolver> mGooglePlacesHelperProvider, Provider<LocationResolver> m3WordsPlacesHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mGooglePlacesHelperProvider = mGooglePlacesHelperProvider;
    this.m3WordsPlacesHelperProvider = m3WordsPlacesHelperProvider;
  }

  @Override
  public void injectMembers(BaseSelectLocalityPresenter instance) {
    // Each provider's get() runs just before its own assignment. If a provider throws, the fields
    // after it stay unset.
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMGooglePlacesHelper(instance, mGooglePlacesHelperProvider.get());
    injectM3WordsPlacesHelper(instance, m3WordsPlacesHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter.mLocationHelper")
  public static void injectMLocationHelper(BaseSelectLocalityPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter.mGooglePlacesHelper")
  public static void injectMGooglePlacesHelper(BaseSelectLocalityPresenter instance, @Named("google") LocationResolver mGooglePlacesHelper) {
    instance.mGooglePlacesHelper = mGooglePlacesHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter.m3WordsPlacesHelper")
  public static void injectM3WordsPlacesHelper(BaseSelectLocalityPresenter instance, @Named("w3") LocationResolver m3WordsPlacesHelper) {
    instance.m3WordsPlacesHelper = m3WordsPlacesHelper;
  }
}
