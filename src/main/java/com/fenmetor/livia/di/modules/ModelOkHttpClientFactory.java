/*
 * Builds the app's OkHttpClient by delegating to ModelModule.provideOkHttpClient. The seven
 * providers are read only inside get(), which passes their values and the module to the static
 * provideOkHttpClient. Code that already holds the inputs can call that static method directly.
 * The only check in this class is on the resulting client, so a null input reaches the module
 * unchanged.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;

import http.client.interceptor.ContextInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Assembles an OkHttpClient from seven inputs: the logging, cache and header interceptors, a Cache,
 * the network interceptor, a ContextInterceptor and the connection specs. Every get() pulls all seven
 * afresh and calls the module again.
 */
public final class ModelOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ModelModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<CacheRequestInterceptor> cacheInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * This is okhttp3.Cache storage. It is a separate input from cacheInterceptorProvider, which
   * supplies the app's CacheRequestInterceptor, and the two are passed as different arguments.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<NetworkConnectionInterceptor> networkInterceptorProvider;

  private final Provider<ContextInterceptor> contextInterceptorProvider;

  /**
   * The connection specs come last in every parameter list here. No null or empty check is made on
   * them in this class.
   */
  private final Provider<List<ConnectionSpec>> connectionSpecsProvider;

  /**
   * The parameter order mirrors provideOkHttpClient's arguments, so a new input must be added in
   * the same position in the fields, this constructor, create, provideOkHttpClient and get().
   */
  public ModelOkHttpClientFactory(ModelModule module, Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<CacheRequestInterceptor> cacheInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<NetworkConnectionInterceptor> networkInterceptorProvider,
      Provider<ContextInterceptor> contextInterceptorProvider, Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.contextInterceptorProvider = contextInterceptorProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
  }

  /**
   * This takes the same eight arguments in the same order as the constructor and only forwards
   * them.
   */
  public static ModelOkHttpClientFactory create(ModelModule module, Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<CacheRequestInterceptor> cacheInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<NetworkConnectionInterceptor> networkInterceptorProvider,
      Provider<ContextInterceptor> contextInterceptorProvider, Provider<List<ConnectionSpec>> connectionSpecsProvider) {
    return new ModelOkHttpClientFactory(module, loggingProvider, cacheInterceptorProvider, headerInterceptorProvider, cacheProvider, networkInterceptorProvider, contextInterceptorProvider, connectionSpecsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ModelModule module,
      HttpLoggingInterceptor logging, CacheRequestInterceptor cacheInterceptor,
      HeaderInterceptor headerInterceptor, Cache cache, NetworkConnectionInterceptor networkInterceptor,
      ContextInterceptor contextInterceptor, List<ConnectionSpec> connectionSpecs) {
    // How the seven inputs are attached to the client is decided by the module. This method passes
    // them through in declaration order and turns a null client into a NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(logging, cacheInterceptor, headerInterceptor, cache, networkInterceptor, contextInterceptor, connectionSpecs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers run as logging, cache interceptor,
    // header interceptor, Cache, network interceptor, context interceptor, then connection specs.
    // If, for example, the Cache provider throws, the last three providers and the module are
    // never called.
    return provideOkHttpClient(module, loggingProvider.get(), cacheInterceptorProvider.get(), headerInterceptorProvider.get(), cacheProvider.get(), networkInterceptorProvider.get(), contextInterceptorProvider.get(), connectionSpecsProvider.get());
  }
}
