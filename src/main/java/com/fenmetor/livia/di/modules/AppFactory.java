/*
 * Dagger factory that supplies the App by asking ApplicationModule.provideApp, either through an
 * instance made by create or through the static provideApp. Both paths pass the result through
 * Preconditions.checkNotNull, so a null App throws with the quoted message instead of being
 * injected.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFactory implements Factory<App> {
    private final ApplicationModule module;

    public AppFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public App get () {
        return Preconditions.checkNotNull(module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppFactory create (ApplicationModule applicationModule) {
        return new AppFactory(applicationModule);
    }

    public static App provideApp (ApplicationModule applicationModule) {
        return Preconditions.checkNotNull(applicationModule.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
