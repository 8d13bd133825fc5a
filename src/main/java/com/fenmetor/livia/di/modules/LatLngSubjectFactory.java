/*
 * Dagger factory for PublishSubject<LatLng> objects from PresenterModule.provideLatLngSubject,
 * which makes a new subject on each call. Each get call therefore yields a distinct subject, and
 * events pushed into one are not seen by subscribers of another. Null results are rejected by
 * Preconditions.checkNotNull.
 */
package com.fenmetor.livia.di.modules;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class LatLngSubjectFactory implements Factory<PublishSubject<LatLng>> {
    private final PresenterModule module;

    public LatLngSubjectFactory(PresenterModule presenterModule) {
        this.module = presenterModule;
    }

    @Override
    public PublishSubject<LatLng> get () {
        return Preconditions.checkNotNull(module.provideLatLngSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublishSubject<LatLng> provideLatLngSubject (PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.provideLatLngSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
