package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.interceptor.CashRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h.a.a;

import java.util.List;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Assembles an OkHttpClient from seven inputs: the logging, cash and header interceptors, a Cache,
 * the network interceptor, an f.g.a.a value and the connection specs. Every get() pulls all seven
 * afresh and calls the module again.
 */
public final class ModelOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ModelModule module;

  private final a<HttpLoggingInterceptor> loggingProvider;

  private final a<CashRequestInterceptor> cashInterceptorProvider;

  private final a<HeaderInterceptor> headerInterceptorProvider;

  private final a<Cache> cacheProvider;

  private final a<NetworkConnectionInterceptor> networkInterceptorProvider;

  private final a<f.g.a.a> routesProvider;

  private final a<List<ConnectionSpec>> connectionSpecsProvider;

  /**
   * None of the eight arguments is checked here. A null provider only surfaces as a
   * NullPointerException in get().
   */
  public ModelOkHttpClientFactory(ModelModule module, a<HttpLoggingInterceptor> loggingProvider,
      a<CashRequestInterceptor> cashInterceptorProvider, a<HeaderInterceptor> headerInterceptorProvider,
      a<Cache> cacheProvider, a<NetworkConnectionInterceptor> networkInterceptorProvider,
      a<f.g.a.a> routesProvider, a<List<ConnectionSpec>> connectionSpecsProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.cashInterceptorProvider = cashInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.routesProvider = routesProvider;
    this.connectionSpecsProvider = connectionSpecsProvider;
  }

  public static ModelOkHttpClientFactory create(ModelModule module, a<HttpLoggingInterceptor> loggingProvider,
      a<CashRequestInterceptor> cashInterceptorProvider, a<HeaderInterceptor> headerInterceptorProvider,
      a<Cache> cacheProvider, a<NetworkConnectionInterceptor> networkInterceptorProvider,
      a<f.g.a.a> routesProvider, a<List<ConnectionSpec>> connectionSpecsProvider) {
    return new ModelOkHttpClientFactory(module, loggingProvider, cashInterceptorProvider, headerInterceptorProvider, cacheProvider, networkInterceptorProvider, routesProvider, connectionSpecsProvider);
  }

  public static OkHttpClient provideOkHttpClient(ModelModule module,
      HttpLoggingInterceptor logging, CashRequestInterceptor cashInterceptor,
      HeaderInterceptor headerInterceptor, Cache cache, NetworkConnectionInterceptor networkInterceptor,
      f.g.a.a routes, List<ConnectionSpec> connectionSpecs) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOkHttpClient(logging, cashInterceptor, headerInterceptor, cache, networkInterceptor, routes, connectionSpecs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public OkHttpClient get() {
    // Inputs are resolved strictly in the listed order. If any provider throws, all later ones are
    // skipped and the module is never called.
    return provideOkHttpClient(module, loggingProvider.get(), cashInterceptorProvider.get(), headerInterceptorProvider.get(), cacheProvider.get(), networkInterceptorProvider.get(), routesProvider.get(), connectionSpecsProvider.get());
  }
}
