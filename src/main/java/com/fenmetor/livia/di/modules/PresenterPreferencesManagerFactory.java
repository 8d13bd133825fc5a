/*
 * Supplies a PreferencesManager that PresenterModule builds around SharedPreferences. The
 * SharedPreferences is read from preferencesProvider on each get() and handed to the static
 * providePreferencesManager. Nothing is stored, so each call asks the module for a manager again.
 */
package com.fenmetor.livia.di.modules;

import android.content.SharedPreferences;

import com.fenmetor.livia.model.managers.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterPreferencesManagerFactory implements Factory<PreferencesManager> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PresenterPreferencesManagerFactory(PresenterModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PresenterPreferencesManagerFactory create(PresenterModule module, Provider<SharedPreferences> preferencesProvider) {
    return new PresenterPreferencesManagerFactory(module, preferencesProvider);
  }

  /**
   * The SharedPreferences is passed through without a check. A null manager from the module throws
   * a NullPointerException, and any other result is returned unchanged.
   */
  public static PreferencesManager providePreferencesManager(PresenterModule module, SharedPreferences preferences) {
    return Preconditions.checkNotNull(module.providePreferencesManager(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PreferencesManager get() {
    return providePreferencesManager(module, preferencesProvider.get());
  }
}
