/*
 * Dagger MembersInjector that supplies BaseSearchFragment with the StringTextWatcher held in
 * mInputTextWatcher. injectMembers reads the provider once per call and routes the result through
 * the static injectInputTextWatcher. The annotation on that helper names the exact field it
 * writes, so the field must stay reachable under that name.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseSearchFragmentInjector implements MembersInjector<BaseSearchFragment> {
  private final Provider<StringTextWatcher> stringTextWatcherProvider;

  public BaseSearchFragmentInjector(Provider<StringTextWatcher> stringTextWatcherProvider) {
    this.stringTextWatcherProvider = stringTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseSearchFragment instance) {
    injectInputTextWatcher(instance, stringTextWatcherProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSearchFragment baseSearchFragment, StringTextWatcher stringTextWatcher) {
        baseSearchFragment.mInputTextWatcher = stringTextWatcher;
    }
}
