/*
 * Supplies IGoogleRoutesApi by giving ModelModule.provideGoogleRoutesApi a Retrofit taken from
 * retrofitProvider on every get(). The factory keeps no result, so it is the module and the
 * provider that decide whether calls share an instance.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModelGoogleRoutesApiFactory implements Factory<IGoogleRoutesApi> {
  private final ModelModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ModelGoogleRoutesApiFactory(ModelModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ModelGoogleRoutesApiFactory create(ModelModule module, Provider<Retrofit> retrofitProvider) {
    return new ModelGoogleRoutesApiFactory(module, retrofitProvider);
  }

  /**
   * This is the path get() uses, and it is also callable directly with any Retrofit. Only a null
   * return from the module is caught, as a NullPointerException.
   */
  public static IGoogleRoutesApi provideGoogleRoutesApi(ModelModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideGoogleRoutesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public IGoogleRoutesApi get() {
    return provideGoogleRoutesApi(module, retrofitProvider.get());
  }
}
