/*
 * Builds a SettingsManager. get() runs the constructor, which injects through the app component,
 * then assigns mDatabase from this factory's provider through the members injector's static
 * setter.
 */
package com.fenmetor.livia.model.managers;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsManagerFactory implements Factory<SettingsManager> {
  private final Provider<BriteDatabase> databaseProvider;

  public SettingsManagerFactory(Provider<BriteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsManager get() {
    SettingsManager instance = newInstance();
    // Replaces the database the constructor's own injection already set with the value from this
    // factory's provider.
    SettingsManagerMembersInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  public static SettingsManagerFactory create(Provider<BriteDatabase> databaseProvider) {
    return new SettingsManagerFactory(databaseProvider);
  }

  public static SettingsManager newInstance() {
    return new SettingsManager();
  }
}
