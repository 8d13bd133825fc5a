/*
 * Supplies a ClinicInfoFragment with its ClinicPresenter: injectMembers pulls one presenter from
 * the provider per call and hands it to the static setter, which writes the fragment's mPresenter
 * field directly.
 */
package com.fenmetor.livia.view.fragment.clinic;

import com.fenmetor.livia.presenter.clinic.ClinicPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClinicInfoFragmentMembersInjector implements MembersInjector<ClinicInfoFragment> {
  private final Provider<ClinicPresenter> mPresenterProvider;

  public ClinicInfoFragmentMembersInjector(Provider<ClinicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ClinicInfoFragment instance) {
    // A fresh get on each injection; whether the same presenter comes back depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment.mPresenter")
  public static void injectMPresenter(ClinicInfoFragment instance, ClinicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
