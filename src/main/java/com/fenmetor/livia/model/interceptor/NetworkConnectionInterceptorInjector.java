/*
 * Members injector that writes a Context from its provider into NetworkConnectionInterceptor's
 * package-visible field. The static injectMContext does the same assignment for a given context,
 * and the factory also calls it.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NetworkConnectionInterceptorInjector implements MembersInjector<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptorInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NetworkConnectionInterceptor instance) {
    injectMContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor.mContext")
  public static void injectMContext(NetworkConnectionInterceptor instance, Context mContext) {
    instance.mContext = mContext;
  }
}
