package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.events.LocationResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LocationResolver through provideSecondaryLocationResolver, distinct from the one
 * PresenterLocationResolverFactory obtains. Each get() calls the module again.
 */
public final class PresenterSecondaryLocationResolverFactory implements Factory<LocationResolver> {
  private final PresenterModule module;

  public PresenterSecondaryLocationResolverFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterSecondaryLocationResolverFactory create(PresenterModule module) {
    return new PresenterSecondaryLocationResolverFactory(module);
  }

  public static LocationResolver provideSecondaryLocationResolver(PresenterModule module) {
    // A null resolver throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideWordsPlacesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LocationResolver get() {
    return provideSecondaryLocationResolver(module);
  }
}
