/*
 * Dagger factory for Handler objects from PresenterModule.provideHandler, which builds a new
 * Handler on each call. Preconditions.checkNotNull turns a null result into an exception. There is
 * no static create method, so callers use the constructor.
 */
package com.fenmetor.livia.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<Handler> {
    private final PresenterModule module;

    public HandlerFactory(PresenterModule presenterModule) {
        this.module = presenterModule;
    }

    @Override
    public Handler get () {
        return Preconditions.checkNotNull(module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Handler provideHandler (PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
