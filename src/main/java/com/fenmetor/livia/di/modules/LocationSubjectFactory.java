/*
 * Hands out a PublishSubject of Location through the static provideLocationSubject. That method
 * asks PresenterModule for the subject and turns a null result into a NullPointerException.
 */
package com.fenmetor.livia.di.modules;

import android.location.Location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class LocationSubjectFactory implements Factory<PublishSubject<Location>> {
  public static PublishSubject<Location> provideLocationSubject(PresenterModule module) {
    return Preconditions.checkNotNull(module.provideLocationSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PublishSubject<Location> get() {
    return provideLocationSubject(null);
  }
}
