/*
 * Dagger members injector that fills GPSTracker's mLocationPublishSubject field on an instance
 * that already exists. injectMembers takes a value from the provider on each call and passes it to
 * the static setter, which writes the field directly.
 */
package com.fenmetor.livia.utils;

import android.location.Location;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class GPSTrackerMembersInjector implements MembersInjector<GPSTracker> {
  private final Provider<PublishSubject<Location>> mLocationPublishSubjectProvider;

  public GPSTrackerMembersInjector(Provider<PublishSubject<Location>> mLocationPublishSubjectProvider) {
    this.mLocationPublishSubjectProvider = mLocationPublishSubjectProvider;
  }

  @Override
  public void injectMembers(GPSTracker instance) {
    injectLocationPublishSubject(instance, mLocationPublishSubjectProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance; the field must be visible inside
   * this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.GPSTracker.mLocationPublishSubject")
  public static void injectLocationPublishSubject(GPSTracker instance, PublishSubject<Location> mLocationPublishSubject) {
    instance.mLocationPublishSubject = mLocationPublishSubject;
  }
}
