/*
 * Dagger members injector for CacheRequestInterceptor. injectMembers reads a Context from its
 * provider on every call and writes it into mContext. The static injectMContext is also called
 * directly by CacheRequestInterceptorFactory.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets mContext on an instance that was created elsewhere.
 */
public final class CacheRequestInterceptorInjector implements MembersInjector<CacheRequestInterceptor> {
  private final Provider<Context> contextProvider;

  public CacheRequestInterceptorInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(CacheRequestInterceptor instance) {
    // A fresh provider lookup on each call replaces whatever Context the instance held, including
    // the one set in its constructor.
    injectMContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so mContext must stay non-private within this package, and a
   * rename must also update the signature string.
   */
  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.CacheRequestInterceptor.mContext")
  public static void injectMContext(CacheRequestInterceptor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
