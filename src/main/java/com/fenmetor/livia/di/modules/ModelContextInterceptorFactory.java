/*
 * Builds a ContextInterceptor by taking a Context from its provider, passing it to the module and
 * failing fast if the module returns null.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import http.client.interceptor.ContextInterceptor;

/**
 * Supplies the ContextInterceptor built from a Context.
 */
public final class ModelContextInterceptorFactory implements Factory<ContextInterceptor> {
  private final ModelModule module;

  /**
   * Read lazily: get asks it for a Context on each call, not at construction.
   */
  private final Provider<Context> contextProvider;

  public ModelContextInterceptorFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModelContextInterceptorFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new ModelContextInterceptorFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, so the provider is skipped.
   */
  public static ContextInterceptor provideContextInterceptor(ModelModule module, Context context) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideContextInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call fetches the Context and rebuilds through the module, so any sharing of instances is
   * up to the module and the Context provider.
   */
  @Override public ContextInterceptor get() {
    return provideContextInterceptor(module, contextProvider.get());
  }
}
