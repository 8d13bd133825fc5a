/*
 * Supplies Retrofit's RxJavaCallAdapterFactory straight from ModelModule with no inputs. Each
 * get() calls the module again. The type matches the adapter input of ModelRetrofitFactory.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class ModelRxCallAdapterFactory implements Factory<RxJavaCallAdapterFactory> {
  private final ModelModule module;

  public ModelRxCallAdapterFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelRxCallAdapterFactory create(ModelModule module) {
    return new ModelRxCallAdapterFactory(module);
  }

  /**
   * The module's result is returned as is. A null result becomes a NullPointerException.
   */
  public static RxJavaCallAdapterFactory provideRxCallAdapterFactory(ModelModule module) {
    return Preconditions.checkNotNull(module.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RxJavaCallAdapterFactory get() {
    return provideRxCallAdapterFactory(module);
  }
}
