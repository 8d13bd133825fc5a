/*
 * Dagger factory for SharedPreferences. get takes the App from appProvider and hands it to
 * ApplicationModule.provideSharedPreferences, which returns that App's default preferences. The
 * static provideSharedPreferences does the same with an App passed in directly. Both throw with
 * the quoted message if the result is null.
 */
package com.fenmetor.livia.di.modules;

import android.content.SharedPreferences;

import com.fenmetor.livia.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ApplicationModule module;

    private final Provider<App> appProvider;

    public SharedPreferencesFactory(ApplicationModule applicationModule, Provider<App> appProvider) {
        this.module = applicationModule;

        this.appProvider = appProvider;
    }

    @Override
    public SharedPreferences get () {
        // The App is fetched from appProvider on each get call, not when the factory is
        // constructed.
        return Preconditions.checkNotNull(module.provideSharedPreferences(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPreferencesFactory create (ApplicationModule applicationModule, Provider<App> appProvider) {
        return new SharedPreferencesFactory(applicationModule, appProvider);
    }

    public static SharedPreferences provideSharedPreferences (ApplicationModule applicationModule, App app) {
        return Preconditions.checkNotNull(applicationModule.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
