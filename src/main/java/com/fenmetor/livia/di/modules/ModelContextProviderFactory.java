package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import http.client.interceptor.ContextInterceptor;

/**
 * Supplies the ContextInterceptor built from a Context.
 */
public final class ModelContextProviderFactory implements Factory<ContextInterceptor> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  public ModelContextProviderFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModelContextProviderFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new ModelContextProviderFactory(module, contextProvider);
  }

  public static ContextInterceptor provideContextProvider(ModelModule module, Context context) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideContextInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ContextInterceptor get() {
    return provideContextProvider(module, contextProvider.get());
  }
}
