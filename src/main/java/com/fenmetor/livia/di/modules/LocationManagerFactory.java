/*
 * Dagger factory for the system LocationManager. get first resolves a Context from the injected
 * provider, then passes it to PresenterModule.provideLocationManager, which looks up the location
 * system service. The static provideLocationManager does the same with a Context given directly. A
 * null service result throws through Preconditions.checkNotNull with the quoted message.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
    private final PresenterModule module;

    private final Provider<Context> contextProvider;

    public LocationManagerFactory(PresenterModule presenterModule, Provider<Context> contextProvider) {
        this.module = presenterModule;

        this.contextProvider = contextProvider;
    }

    @Override
    public LocationManager get () {
        return Preconditions.checkNotNull(module.provideLocationManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationManager provideLocationManager (PresenterModule presenterModule, Context context) {
        return Preconditions.checkNotNull(presenterModule.provideLocationManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
