package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import f.g.a.a;

/**
 * Supplies the f.g.a.a type from a Context. The h.a.a provider is written fully qualified because
 * the simple name a already means f.g.a.a in this file.
 */
public final class ModelContextProviderFactory implements Factory<a> {
  private final ModelModule module;

  private final h.a.a<Context> contextProvider;

  public ModelContextProviderFactory(ModelModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModelContextProviderFactory create(ModelModule module, h.a.a<Context> contextProvider) {
    return new ModelContextProviderFactory(module, contextProvider);
  }

  public static a provideContextProvider(ModelModule module, Context context) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideContextProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public a get() {
    return provideContextProvider(module, contextProvider.get());
  }
}
