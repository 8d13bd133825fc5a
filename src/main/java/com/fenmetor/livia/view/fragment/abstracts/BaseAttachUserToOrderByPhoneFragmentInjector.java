/*
 * Dagger MembersInjector for BaseAttachUserToOrderByPhoneFragment that fills its mPhoneTextWatcher
 * field. injectMembers takes one GroupedPhoneTextWatcher from the provider per call and passes it
 * to the static injectPhoneTextWatcher, which only assigns the field. Calling that helper directly
 * lets a caller supply its own watcher without going through a provider.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseAttachUserToOrderByPhoneFragmentInjector implements MembersInjector<BaseAttachUserToOrderByPhoneFragment> {
  private final Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider;

  public BaseAttachUserToOrderByPhoneFragmentInjector(Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(BaseAttachUserToOrderByPhoneFragment instance) {
    injectPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment.mPhoneTextWatcher")
    public static void injectPhoneTextWatcher(BaseAttachUserToOrderByPhoneFragment instance, GroupedPhoneTextWatcher mPhoneTextWatcher) {
        instance.mPhoneTextWatcher = mPhoneTextWatcher;
    }
}
