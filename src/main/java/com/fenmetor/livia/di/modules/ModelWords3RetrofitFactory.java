/*
 * Assembles a Retrofit through provideWords3Retrofit from three provided inputs: an OkHttpClient,
 * a GsonConverterFactory and an RxJavaCallAdapterFactory. Construction only stores the module and
 * the providers, and the inputs are resolved inside get with one call to each provider per
 * request. Callers that already hold the inputs can use the static method directly and still get
 * the null check.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Takes the same inputs and gives the same output type as ModelRetrofitFactory, but builds through
 * provideWords3Retrofit, on the 3-words base URL.
 */
public final class ModelWords3RetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  /**
   * Each provider is read exactly once per get call and never during construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJavaCallAdapterFactory> adapterProvider;

  public ModelWords3RetrofitFactory(ModelModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider, Provider<RxJavaCallAdapterFactory> adapterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static ModelWords3RetrofitFactory create(ModelModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider, Provider<RxJavaCallAdapterFactory> adapterProvider) {
    return new ModelWords3RetrofitFactory(module, clientProvider, converterProvider, adapterProvider);
  }

  /**
   * The arguments are passed to the module unchanged and in the same order.
   */
  public static Retrofit provideWords3Retrofit(ModelModule module, OkHttpClient client,
      GsonConverterFactory converter, RxJavaCallAdapterFactory adapter) {
    // A null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideWords3Retrofit(client, converter, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No field records the result, so repeated calls rebuild through the module each time.
   */
  @Override public Retrofit get() {
    // Inputs resolve in the order client, converter, adapter; a throw in one skips the later ones.
    return provideWords3Retrofit(module, clientProvider.get(), converterProvider.get(), adapterProvider.get());
  }
}
