/*
 * Supplies ApiInterface by having ModelModule.provideApiInterface build it from a Retrofit that
 * get() obtains fresh from retrofitProvider. The factory stores only the module and the provider,
 * so each get() goes back to both.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModelApiInterfaceFactory implements Factory<ApiInterface> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ModelApiInterfaceFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ModelApiInterfaceFactory create(ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new ModelApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit argument is passed on unchecked. Only the module's return value is null-checked,
   * and a null there throws a NullPointerException.
   */
  public static ApiInterface provideApiInterface(ModelModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ApiInterface get() {
    return provideApiInterface(module, retrofitProvider.get());
  }
}
