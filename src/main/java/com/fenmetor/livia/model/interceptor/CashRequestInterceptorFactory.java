package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CashRequestInterceptor on each get(); nothing is cached.
 */
public final class CashRequestInterceptorFactory implements Factory<CashRequestInterceptor> {
  private final Provider<Context> contextProvider;

  public CashRequestInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CashRequestInterceptor get() {
    CashRequestInterceptor instance = newInstance();
    // The constructor has already injected mContext through the app component; this sets it again
    // from contextProvider.
    CashRequestInterceptorInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static CashRequestInterceptorFactory create(Provider<Context> contextProvider) {
    return new CashRequestInterceptorFactory(contextProvider);
  }

  public static CashRequestInterceptor newInstance() {
    return new CashRequestInterceptor();
  }
}
