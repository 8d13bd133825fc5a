/*
 * Fills SaveClaimFormManager's two injected fields. injectMembers pulls a fresh value from each
 * stored provider; the static methods set one field from a value the caller already holds, as
 * SaveClaimFormManagerFactory does.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SaveClaimFormManagerMembersInjector implements MembersInjector<SaveClaimFormManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SaveClaimFormManagerMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // These asserts check the providers only when the runtime has assertions enabled; otherwise a
    // null provider shows up as a NullPointerException in injectMembers.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(SaveClaimFormManager instance) {
    // Rejects a null target up front with a named message rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPreferences = sharedPreferencesProvider.get();
    instance.mGson = gsonProvider.get();
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveClaimFormManager.mSharedPreferences")
  public static void injectSharedPreferences(
      SaveClaimFormManager instance, SharedPreferences sharedPreferences) {
    instance.mSharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.model.managers.SaveClaimFormManager.mGson")
  public static void injectGson(SaveClaimFormManager instance, Gson gson) {
    instance.mGson = gson;
  }
}
