/*
 * Dagger MembersInjector for BaseSearchWithPaginationFragment. Its single provider yields a
 * StringTextWatcher each time injectMembers is called, and the static injectInputTextWatcher
 * copies that watcher into the fragment's mInputTextWatcher field. The helper performs no null
 * check, so whatever the provider returns is stored as is.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseSearchWithPaginationFragmentInjector implements MembersInjector<BaseSearchWithPaginationFragment> {
  private final Provider<StringTextWatcher> mInputTextWatcherProvider;

  public BaseSearchWithPaginationFragmentInjector(Provider<StringTextWatcher> mInputTextWatcherProvider) {
    this.mInputTextWatcherProvider = mInputTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSearchWithPaginationFragment instance) {
    injectInputTextWatcher(instance, mInputTextWatcherProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSearchWithPaginationFragment instance, StringTextWatcher mInputTextWatcher) {
        instance.mInputTextWatcher = mInputTextWatcher;
    }

}
