/*
 * Builds a SaveClaimFormManager for Dagger. get() runs the constructor, which already injects
 * through the app component and reads the stored form, then assigns SharedPreferences and Gson
 * from this factory's providers through the members injector's static setters.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveClaimFormManagerFactory implements Factory<SaveClaimFormManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SaveClaimFormManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SaveClaimFormManager get() {
    // newInstance() runs the constructor, so the claim form is loaded with the fields the app
    // component set, before the providers' values are assigned below.
    SaveClaimFormManager instance = newInstance();
    SaveClaimFormManagerMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    SaveClaimFormManagerMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static SaveClaimFormManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SaveClaimFormManagerFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static SaveClaimFormManager newInstance() {
    return new SaveClaimFormManager();
  }
}
