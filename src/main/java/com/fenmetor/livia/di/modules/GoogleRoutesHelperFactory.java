/*
 * Dagger factory for the RouteProvider binding. Both get and the static provideGoogleRoutesHelper
 * ask PresenterModule.provideGoogleRoutesHelper, which creates a new GoogleRoutesHelper on each
 * call. A null result throws with the quoted message through Preconditions.checkNotNull. create
 * builds a factory instance from a module.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.utils.events.RouteProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleRoutesHelperFactory implements Factory<RouteProvider> {
    private final PresenterModule module;

    public GoogleRoutesHelperFactory(PresenterModule presenterModule) {
        this.module = presenterModule;
    }

    @Override
    public RouteProvider get () {
        return Preconditions.checkNotNull(module.provideGoogleRoutesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoogleRoutesHelperFactory create (PresenterModule presenterModule) {
        return new GoogleRoutesHelperFactory(presenterModule);
    }

    public static RouteProvider provideGoogleRoutesHelper (PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.provideGoogleRoutesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
