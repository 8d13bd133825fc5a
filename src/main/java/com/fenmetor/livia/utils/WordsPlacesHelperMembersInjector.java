/*
 * Dagger members injector that sets WordsPlacesHelper's context, IO scheduler and
 * Api3WordsInterface fields on an existing instance. The constructor holds one provider per field.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * assigns the field directly, so those fields must be visible within this package.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.model.api.Api3WordsInterface;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rx.Scheduler;

public final class WordsPlacesHelperMembersInjector implements MembersInjector<WordsPlacesHelper> {
  private final Provider<Context> mContextProvider;
  /**
   * Supplies the rx Scheduler stored in mIOThread; the thread it uses depends on the provider's
   * binding.
   */
  private final Provider<Scheduler> mIOThreadProvider;
  private final Provider<Api3WordsInterface> mWordsInterfaceProvider;

  public WordsPlacesHelperMembersInjector(Provider<Context> mContextProvider, Provider<Scheduler> mIOThreadProvider, Provider<Api3WordsInterface> mWordsInterfaceProvider) {
    this.mContextProvider = mContextProvider;
    this.mIOThreadProvider = mIOThreadProvider;
    this.mWordsInterfaceProvider = mWordsInterfaceProvider;
  }

  /**
   * Injects context, then scheduler, then API interface, and queries every provider again on each
   * call.
   */
  @Override
  public void injectMembers(WordsPlacesHelper instance) {
    injectContext(instance, mContextProvider.get());
    injectIOThread(instance, mIOThreadProvider.get());
    injectWordsInterface(instance, mWordsInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mContext")
  public static void injectContext(WordsPlacesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mIOThread")
  public static void injectIOThread(WordsPlacesHelper instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }

  /**
   * Static, so the field can be assigned without an injector instance.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.WordsPlacesHelper.mWordsInterface")
  public static void injectWordsInterface(WordsPlacesHelper instance, Api3WordsInterface mWordsInterface) {
    instance.mWordsInterface = mWordsInterface;
  }
}
