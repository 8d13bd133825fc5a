/*
 * Dagger factory for CacheRequestInterceptor. get() builds the interceptor through newInstance and
 * then runs the members injector, so the Context from contextProvider is the one left in mContext.
 * Every call yields a fresh interceptor.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CacheRequestInterceptor on each get(); nothing is cached.
 */
public final class CacheRequestInterceptorFactory implements Factory<CacheRequestInterceptor> {
  private final Provider<Context> contextProvider;

  public CacheRequestInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheRequestInterceptor get() {
    CacheRequestInterceptor instance = newInstance();
    // The constructor has already injected mContext through the app component; this sets it again
    // from contextProvider.
    CacheRequestInterceptorInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static CacheRequestInterceptorFactory create(Provider<Context> contextProvider) {
    return new CacheRequestInterceptorFactory(contextProvider);
  }

  /**
   * The constructor pulls from BaseApplication's app component, so even this plain call needs that
   * component to exist.
   */
  public static CacheRequestInterceptor newInstance() {
    return new CacheRequestInterceptor();
  }
}
