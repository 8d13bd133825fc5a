/*
 * Supplies Api3WordsInterface by passing a Retrofit, fetched from retrofitProvider on every get(),
 * to ModelModule.provideApi3WordsInterface. Nothing is cached here, so any reuse of the interface
 * depends on the module and the Retrofit provider.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.api.Api3WordsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModelApi3WordsFactory implements Factory<Api3WordsInterface> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ModelApi3WordsFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ModelApi3WordsFactory create(ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new ModelApi3WordsFactory(module, retrofitProvider);
  }

  /**
   * This can be called without an instance when a Retrofit is already at hand. Only the result is
   * checked: a null from the module fails with a NullPointerException.
   */
  public static Api3WordsInterface provideApi3Words(ModelModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApi3WordsInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Api3WordsInterface get() {
    return provideApi3Words(module, retrofitProvider.get());
  }
}
