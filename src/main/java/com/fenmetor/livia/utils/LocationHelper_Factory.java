package com.fenmetor.livia.utils;

import dagger.internal.Factory;

/**
 * Dagger factory. LocationHelper is built with no constructor arguments, and its fields are
 * injected separately.
 */
public final class LocationHelper_Factory implements Factory<LocationHelper> {
  @Override
  public LocationHelper get() {
    return newInstance();
  }

  public static LocationHelper newInstance() {
    return new LocationHelper();
  }
}
