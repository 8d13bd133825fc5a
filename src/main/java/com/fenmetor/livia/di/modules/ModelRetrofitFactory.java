/*
 * Builds a Retrofit by handing three provider outputs to ModelModule.provideRetrofit inside get().
 * The static provideRetrofit can also be called with ready inputs. The factory holds only the
 * module and its providers and caches no result.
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
 * Supplies a Retrofit from an OkHttpClient, a GsonConverterFactory and an
 * RxJavaCallAdapterFactory. ModelSecondaryRetrofitFactory and ModelWords3RetrofitFactory produce the
 * same type from the same inputs through other module methods.
 */
public final class ModelRetrofitFactory implements Factory<Retrofit> {
  private final ModelModule module;

  /**
   * The client typically comes from an OkHttpClient provider, possibly the one
   * ModelOkHttpClientFactory implements. Which provider is passed in is decided by whoever calls
   * create.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJavaCallAdapterFactory> adapterProvider;

  public ModelRetrofitFactory(ModelModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<RxJavaCallAdapterFactory> adapterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static ModelRetrofitFactory create(ModelModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<RxJavaCallAdapterFactory> adapterProvider) {
    return new ModelRetrofitFactory(module, clientProvider, converterProvider, adapterProvider);
  }

  public static Retrofit provideRetrofit(ModelModule module, OkHttpClient client, GsonConverterFactory converter,
      RxJavaCallAdapterFactory adapter) {
    // The three inputs go to the module unchecked. Only a null Retrofit returned by the module is
    // rejected, with a NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(client, converter, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Retrofit get() {
    // Arguments are evaluated client, converter, then adapter. If the client provider throws,
    // neither of the other providers nor the module runs. Whether two get() calls return the same
    // Retrofit depends wholly on the module and the providers.
    return provideRetrofit(module, clientProvider.get(), converterProvider.get(), adapterProvider.get());
  }
}
