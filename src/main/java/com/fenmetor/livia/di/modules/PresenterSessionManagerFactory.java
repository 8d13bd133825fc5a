/*
 * Dagger factory for UserSessionManager. get() pulls a Gson and a SharedPreferences from its two
 * providers and passes them to the static provideSessionManager. That method hands both to
 * PresenterModule.provideSessionManager and returns the result. Nothing is cached, so every get()
 * resolves both dependencies again and calls the module anew.
 */
package com.fenmetor.livia.di.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a UserSessionManager, built by the module's provideSessionManager from Gson and
 * SharedPreferences.
 */
public final class PresenterSessionManagerFactory implements Factory<UserSessionManager> {
  private final PresenterModule module;

  /**
   * Resolved on each get(). Whether the same Gson instance comes back each time depends on the
   * scope of this provider.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PresenterSessionManagerFactory(PresenterModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PresenterSessionManagerFactory create(PresenterModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return new PresenterSessionManagerFactory(module, gsonProvider, preferencesProvider);
  }

  /**
   * Can be called without any providers by code that already holds a Gson and a SharedPreferences.
   */
  public static UserSessionManager provideSessionManager(PresenterModule module, Gson gson, SharedPreferences preferences) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideSessionManager(gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public UserSessionManager get() {
    // Gson is resolved before SharedPreferences. If the first get() throws, the second is never
    // called.
    return provideSessionManager(module, gsonProvider.get(), preferencesProvider.get());
  }
}
