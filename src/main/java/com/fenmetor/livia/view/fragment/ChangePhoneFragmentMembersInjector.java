/*
 * Fills three fields of a ChangePhoneFragment: mPresenter with a PhoneNumberPresenter, and
 * mPhoneTextWatcher and mPhoneNewTextWatcher with GroupedPhoneTextWatcher values. Each field has
 * its own provider, so the two watcher fields can receive separate objects even though they share
 * a type. injectMembers fetches and assigns them in a fixed order, presenter first, through one
 * static setter per field.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChangePhoneFragmentMembersInjector implements MembersInjector<ChangePhoneFragment> {
  private final Provider<PhoneNumberPresenter> mPresenterProvider;

  /**
   * This is kept separate from mPhoneNewTextWatcherProvider because the two watcher fields are
   * filled independently. The constructor's argument order decides which provider feeds which
   * field.
   */
  private final Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider;

  private final Provider<GroupedPhoneTextWatcher> mPhoneNewTextWatcherProvider;

  public ChangePhoneFragmentMembersInjector(Provider<PhoneNumberPresenter> mPresenterProvider,
      Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider,
      Provider<GroupedPhoneTextWatcher> mPhoneNewTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
    this.mPhoneNewTextWatcherProvider = mPhoneNewTextWatcherProvider;
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());

    injectPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());

    // If an earlier provider call throws, this field and any later ones stay unassigned.
    injectPhoneNewTextWatcher(instance, mPhoneNewTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPresenter")
  public static void injectPresenter(ChangePhoneFragment instance, PhoneNumberPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneTextWatcher")
  public static void injectPhoneTextWatcher(ChangePhoneFragment instance,
      GroupedPhoneTextWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangePhoneFragment.mPhoneNewTextWatcher")
  public static void injectPhoneNewTextWatcher(ChangePhoneFragment instance,
      GroupedPhoneTextWatcher mPhoneNewTextWatcher) {
    instance.mPhoneNewTextWatcher = mPhoneNewTextWatcher;
  }
}
