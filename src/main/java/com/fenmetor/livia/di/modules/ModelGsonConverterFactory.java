/*
 * Supplies a Retrofit GsonConverterFactory that ModelModule builds from a Gson. The Gson is read
 * from gsonProvider inside get(). The result type matches the converter input that
 * ModelRetrofitFactory takes.
 */
package com.fenmetor.livia.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ModelGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final ModelModule module;

  private final Provider<Gson> gsonProvider;

  public ModelGsonConverterFactory(ModelModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static ModelGsonConverterFactory create(ModelModule module, Provider<Gson> gsonProvider) {
    return new ModelGsonConverterFactory(module, gsonProvider);
  }

  /**
   * The Gson argument is not checked here, so a null reaches the module as is. A null converter
   * factory coming back throws a NullPointerException.
   */
  public static GsonConverterFactory provideGsonConverterFactory(ModelModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }
}
