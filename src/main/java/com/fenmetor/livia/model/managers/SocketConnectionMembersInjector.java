/*
 * Sets SocketConnection.mTokenManager in one of two ways: from the stored provider in
 * injectMembers, or from a given TokenManager in the static injectTokenManager.
 */
package com.fenmetor.livia.model.managers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SocketConnectionMembersInjector implements MembersInjector<SocketConnection> {
  private final Provider<TokenManager> mTokenManagerProvider;

  public SocketConnectionMembersInjector(Provider<TokenManager> mTokenManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mTokenManagerProvider != null;
    this.mTokenManagerProvider = mTokenManagerProvider;
  }

  @Override
  public void injectMembers(SocketConnection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so whether instances share one TokenManager
    // depends on how the provider is scoped.
    instance.mTokenManager = mTokenManagerProvider.get();
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SocketConnection.mTokenManager")
  public static void injectTokenManager(SocketConnection instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }
}
