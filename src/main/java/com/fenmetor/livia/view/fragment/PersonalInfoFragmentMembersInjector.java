/*
 * Fills two fields of a PersonalInfoFragment from separate providers: mPresenter with a
 * ProfileEditPresenter and mPhoneTextWatcher with a GroupedPhoneTextWatcher. injectMembers fetches
 * and assigns the presenter first, then the watcher, each through its own static setter that can
 * also be used on its own.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ProfileEditPresenter;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PersonalInfoFragmentMembersInjector
    implements MembersInjector<PersonalInfoFragment> {
  private final Provider<ProfileEditPresenter> mPresenterProvider;

  private final Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider;

  public PersonalInfoFragmentMembersInjector(Provider<ProfileEditPresenter> mPresenterProvider,
      Provider<GroupedPhoneTextWatcher> mPhoneTextWatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhoneTextWatcherProvider = mPhoneTextWatcherProvider;
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());

    // This runs only after the presenter assignment succeeds, so if the presenter provider throws,
    // the watcher field is left untouched.
    injectPhoneTextWatcher(instance, mPhoneTextWatcherProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PersonalInfoFragment.mPresenter")
  public static void injectPresenter(PersonalInfoFragment instance,
      ProfileEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The annotation string names PersonalInfoFragment.mPhoneTextWatcher and must follow that field
   * if it is renamed.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PersonalInfoFragment.mPhoneTextWatcher")
  public static void injectPhoneTextWatcher(PersonalInfoFragment instance,
      GroupedPhoneTextWatcher mPhoneTextWatcher) {
    instance.mPhoneTextWatcher = mPhoneTextWatcher;
  }
}
