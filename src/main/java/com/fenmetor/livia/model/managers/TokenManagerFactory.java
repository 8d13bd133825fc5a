/*
 * Builds a TokenManager. get() runs the constructor, which injects through the app component and
 * loads the stored token into the shared cache, then assigns SharedPreferences and Gson from this
 * factory's providers through the members injector's static setters.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenManagerFactory implements Factory<TokenManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public TokenManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenManager get() {
    TokenManager instance = newInstance();
    // These assignments replace the fields the constructor already set; the token loaded during
    // construction is not read again here.
    TokenManagerMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    TokenManagerMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static TokenManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new TokenManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static TokenManager newInstance() {
    return new TokenManager();
  }
}
