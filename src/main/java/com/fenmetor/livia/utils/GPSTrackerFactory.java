/*
 * Dagger factory that builds a new GPSTracker on each get() call, with no dependencies.
 */
package com.fenmetor.livia.utils;

import dagger.internal.Factory;

public final class GPSTrackerFactory implements Factory<GPSTracker> {
  @Override
  public GPSTracker get() {
    return createGPSTracker();
  }

  public static GPSTracker createGPSTracker() {
    return new GPSTracker();
  }
}
