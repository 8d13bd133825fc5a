/*
 * Members injector for HeaderInterceptor. injectMembers takes one TokenManager and one
 * UserSessionManager from its providers and writes them straight into the interceptor's
 * package-visible fields. Each static inject method assigns a single field, and the factory also
 * calls them. The InjectedFieldSignature annotations name the exact field each method assigns.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HeaderInterceptorInjector implements MembersInjector<HeaderInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserSessionManager> userManagerProvider;

  public HeaderInterceptorInjector(Provider<TokenManager> tokenManagerProvider, Provider<UserSessionManager> userManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(HeaderInterceptor instance) {
    // The providers are asked again on every call, so each call can assign different manager
    // objects if the providers return new ones.
    injectMTokenManager(instance, tokenManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptor.mTokenManager")
  public static void injectMTokenManager(HeaderInterceptor instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.interceptor.HeaderInterceptor.mUserManager")
  public static void injectMUserManager(HeaderInterceptor instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
