/*
 * Dagger MembersInjector for BaseLoginFragment. It keeps a Provider of GroupedPhoneTextWatcher
 * and, when injectMembers runs, fetches a watcher and assigns it to the fragment's
 * mPhoneTextWatcher via the static injectPhoneTextWatcher. The field is overwritten on every call,
 * so injecting twice replaces the earlier watcher.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseLoginFragmentInjector implements MembersInjector<BaseLoginFragment> {
  private final Provider<GroupedPhoneTextWatcher> groupedPhoneTextWatcherProvider;

  public BaseLoginFragmentInjector(Provider<GroupedPhoneTextWatcher> groupedPhoneTextWatcherProvider) {
    this.groupedPhoneTextWatcherProvider = groupedPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    injectPhoneTextWatcher(instance, groupedPhoneTextWatcherProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment.mPhoneTextWatcher")
    public static void injectPhoneTextWatcher(BaseLoginFragment baseLoginFragment, GroupedPhoneTextWatcher groupedPhoneTextWatcher) {
        baseLoginFragment.mPhoneTextWatcher = groupedPhoneTextWatcher;
    }

}
