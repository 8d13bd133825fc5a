/*
 * Fills TokenManager's SharedPreferences and Gson fields. injectMembers takes a fresh value from
 * each stored provider, while the static setters assign a value the caller supplies, as
 * TokenManagerFactory does.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenManagerMembersInjector implements MembersInjector<TokenManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TokenManagerMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails on first
    // use, in injectMembers.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(TokenManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only fills the fields; loading the token into the shared cache happens in the TokenManager
    // constructor or on the next getToken call.
    instance.mSharedPreferences = sharedPreferencesProvider.get();
    instance.mGson = gsonProvider.get();
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.TokenManager.mSharedPreferences")
  public static void injectSharedPreferences(
      TokenManager instance, SharedPreferences sharedPreferences) {
    instance.mSharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.TokenManager.mGson")
  public static void injectGson(TokenManager instance, Gson gson) {
    instance.mGson = gson;
  }
}
