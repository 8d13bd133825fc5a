/*
 * Supplies an HttpLoggingInterceptor straight from ModelModule with no inputs. Each get() calls
 * the module again. The same type is the first input that ModelOkHttpClientFactory passes to the
 * module.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ModelLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ModelModule module;

  public ModelLoggingInterceptorFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelLoggingInterceptorFactory create(ModelModule module) {
    return new ModelLoggingInterceptorFactory(module);
  }

  /**
   * The module decides the interceptor's settings. This method only rejects a null result, with a
   * NullPointerException.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(ModelModule module) {
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }
}
