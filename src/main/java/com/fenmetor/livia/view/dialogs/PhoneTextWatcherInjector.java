/*
 * Gives any BaseDialogFragment, subclasses included, its GroupedPhoneTextWatcher by writing the
 * value from a Provider into the mPhoneTextWatcher field.
 */
package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PhoneTextWatcherInjector implements MembersInjector<BaseDialogFragment> {
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The provider is asked on every call, so each injected dialog gets whatever instance that
    // provider's scope yields.
    injectPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  private final Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider;

  public PhoneTextWatcherInjector(Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider) {
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.BaseDialogFragment.mPhoneTextWatcher")
  public static void injectPhoneTextWatcher(
      BaseDialogFragment instance, GroupedPhoneTextWatcher mPhoneTextWatcher) {
    // The assignment overwrites any watcher the fragment already holds.
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
