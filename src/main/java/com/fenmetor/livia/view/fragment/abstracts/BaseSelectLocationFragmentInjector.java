/*
 * Dagger MembersInjector that assigns a StringTextWatcher to
 * BaseSelectLocationFragment.mInputTextWatcher. The constructor only stores the provider, and
 * nothing is fetched until injectMembers runs. That method calls get() once and hands the watcher
 * to the public static injectInputTextWatcher, the only place in this class where the field is
 * written.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseSelectLocationFragmentInjector implements MembersInjector<BaseSelectLocationFragment> {
  private final Provider<StringTextWatcher> stringTextWatcherProvider;

  public BaseSelectLocationFragmentInjector(Provider<StringTextWatcher> stringTextWatcherProvider) {
    this.stringTextWatcherProvider = stringTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSelectLocationFragment instance) {
    injectInputTextWatcher(instance, stringTextWatcherProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSelectLocationFragment baseSelectLocationFragment, StringTextWatcher stringTextWatcher) {
        baseSelectLocationFragment.mInputTextWatcher = stringTextWatcher;
    }
}
