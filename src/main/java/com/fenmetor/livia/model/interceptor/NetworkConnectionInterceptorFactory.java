/*
 * Factory that creates a new NetworkConnectionInterceptor on each get call and then assigns its
 * context from the provider. This assignment follows the one the constructor already made through
 * the application component, and newInstance skips it.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    NetworkConnectionInterceptor instance = newInstance();
    NetworkConnectionInterceptorInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static NetworkConnectionInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkConnectionInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor newInstance() {
    return new NetworkConnectionInterceptor();
  }
}
