/*
 * Injects an InvitePatientFromPharmacyPresenter into the mPresenter field of an
 * InvitePatientFromPharmacyFragment. injectMembers draws one presenter from the provider supplied
 * to the constructor and forwards it to the static injectPresenter. That method only assigns, so a
 * null from the provider is stored as is.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InvitePatientFromPharmacyFragmentMembersInjector
    implements MembersInjector<InvitePatientFromPharmacyFragment> {
  private final Provider<InvitePatientFromPharmacyPresenter> mPresenterProvider;

  public InvitePatientFromPharmacyFragmentMembersInjector(
      Provider<InvitePatientFromPharmacyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InvitePatientFromPharmacyFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment.mPresenter")
  public static void injectPresenter(InvitePatientFromPharmacyFragment instance,
      InvitePatientFromPharmacyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
