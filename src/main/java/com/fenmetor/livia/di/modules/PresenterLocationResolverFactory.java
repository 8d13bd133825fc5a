package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LocationResolver through provideLocationResolver.
 * PresenterSecondaryLocationResolverFactory yields the same type from a different module method.
 */
public final class PresenterLocationResolverFactory implements Factory<LocationResolver> {
  private final PresenterModule module;

  public PresenterLocationResolverFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterLocationResolverFactory create(PresenterModule module) {
    return new PresenterLocationResolverFactory(module);
  }

  public static LocationResolver provideLocationResolver(PresenterModule module) {
    // A null resolver throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideGooglePlacesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LocationResolver get() {
    return provideLocationResolver(module);
  }
}
