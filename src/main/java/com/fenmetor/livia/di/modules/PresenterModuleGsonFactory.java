/*
 * Dagger factory for Gson. Both get and the static provideGson call PresenterModule.provideGson,
 * which builds a new configured Gson on each call, and reject null through
 * Preconditions.checkNotNull. create wraps a module in a factory instance.
 */
package com.fenmetor.livia.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModuleGsonFactory implements Factory<Gson> {
    private final PresenterModule module;

    public PresenterModuleGsonFactory(PresenterModule presenterModule) {
        this.module = presenterModule;
    }

    @Override
    public Gson get () {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterModuleGsonFactory create (PresenterModule presenterModule) {
        return new PresenterModuleGsonFactory(presenterModule);
    }

    public static Gson provideGson (PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
