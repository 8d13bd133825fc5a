/*
 * Dagger factory for the second LocationResolver binding. create() wraps a PresenterModule, and
 * get() forwards to the static provideWordsPlacesHelper, which calls the module's
 * provideWordsPlacesHelper and returns its result.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LocationResolver through provideWordsPlacesHelper, distinct from the one
 * PresenterGooglePlacesHelperFactory obtains. Each get() calls the module again.
 */
public final class PresenterWordsPlacesHelperFactory implements Factory<LocationResolver> {
  private final PresenterModule module;

  public PresenterWordsPlacesHelperFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory on every call. Two factories built on one module still call the same
   * module method.
   */
  public static PresenterWordsPlacesHelperFactory create(PresenterModule module) {
    return new PresenterWordsPlacesHelperFactory(module);
  }

  public static LocationResolver provideWordsPlacesHelper(PresenterModule module) {
    // A null resolver throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideWordsPlacesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LocationResolver get() {
    return provideWordsPlacesHelper(module);
  }
}
