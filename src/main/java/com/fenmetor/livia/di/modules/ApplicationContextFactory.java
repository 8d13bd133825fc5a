/*
 * Dagger factory for the application Context. Both get and the static provideContext call
 * ApplicationModule.provideContext and reject a null result through Preconditions.checkNotNull,
 * which throws with the quoted message. create only wraps the module, and each get call asks the
 * module again, since nothing is cached here.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ApplicationContextFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Context get () {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationContextFactory create (ApplicationModule applicationModule) {
        return new ApplicationContextFactory(applicationModule);
    }

    public static Context provideContext (ApplicationModule applicationModule) {
        return Preconditions.checkNotNull(applicationModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
