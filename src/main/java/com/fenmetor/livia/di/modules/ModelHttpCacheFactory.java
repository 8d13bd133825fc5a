package com.fenmetor.livia.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h.a.a;

import okhttp3.Cache;

/**
 * Supplies the OkHttp Cache that the module builds from a Context. This matches the Cache input of
 * ModelOkHttpClientFactory.
 */
public final class ModelHttpCacheFactory implements Factory<Cache> {
  private final ModelModule module;

  private final a<Context> contextProvider;

  public ModelHttpCacheFactory(ModelModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ModelHttpCacheFactory create(ModelModule module, a<Context> contextProvider) {
    return new ModelHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(ModelModule module, Context context) {
    // A null Cache from the module throws.
    return Preconditions.checkNotNull(module.provideHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }
}
