/*
 * Dagger factory for the LocationResolver bound through PresenterModule.provideGooglePlacesHelper.
 * create() wraps a module, and get() forwards to the static provider method, which queries the
 * module on every call.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LocationResolver through provideGooglePlacesHelper.
 * PresenterWordsPlacesHelperFactory yields the same type from a different module method.
 */
public final class PresenterGooglePlacesHelperFactory implements Factory<LocationResolver> {
  /**
   * The module is asked for a resolver on every get(). Nothing is cached in this factory, so
   * repeated calls return whatever the module hands out each time.
   */
  private final PresenterModule module;

  public PresenterGooglePlacesHelperFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterGooglePlacesHelperFactory create(PresenterModule module) {
    return new PresenterGooglePlacesHelperFactory(module);
  }

  public static LocationResolver provideGooglePlacesHelper(PresenterModule module) {
    // A null resolver throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGooglePlacesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LocationResolver get() {
    return provideGooglePlacesHelper(module);
  }
}
