/*
 * Sets SettingsManager.mDatabase in one of two ways: from the stored provider in injectMembers, or
 * from a given BriteDatabase in the static injectDatabase, which SettingsManagerFactory calls.
 */
package com.fenmetor.livia.model.managers;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsManagerMembersInjector implements MembersInjector<SettingsManager> {
  private final Provider<BriteDatabase> databaseProvider;

  public SettingsManagerMembersInjector(Provider<BriteDatabase> databaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(SettingsManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDatabase = databaseProvider.get();
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SettingsManager.mDatabase")
  public static void injectDatabase(SettingsManager instance, BriteDatabase database) {
    instance.mDatabase = database;
  }
}
