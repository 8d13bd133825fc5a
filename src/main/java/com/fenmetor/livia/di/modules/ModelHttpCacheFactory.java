/*
 * Supplies the okhttp3.Cache by passing a Context, fetched from contextProvider on each get(), to
 * ModelModule.provideCache. Nothing is kept between calls. A Cache of this type is one of the
 * seven inputs of ModelOkHttpClientFactory.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ModelHttpCacheFactory implements Factory<Cache> {
  private final ModelModule module;

  private final Provider<Context> contextProvider;

  public ModelHttpCacheFactory(ModelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModelHttpCacheFactory create(ModelModule module, Provider<Context> contextProvider) {
    return new ModelHttpCacheFactory(module, contextProvider);
  }

  /**
   * A null Cache from the module throws a NullPointerException. The Context is handed over without
   * a check.
   */
  public static Cache provideHttpCache(ModelModule module, Context context) {
    return Preconditions.checkNotNull(module.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }
}
