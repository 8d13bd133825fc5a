/*
 * Supplies a ClinicLocationFragment with its ClinicDrawRoutePresenter: injectMembers draws one
 * presenter from the provider per call and passes it to the static setter, which assigns the
 * fragment's package-private mPresenter field.
 */
package com.fenmetor.livia.view.fragment.clinic;

import com.fenmetor.livia.presenter.clinic.ClinicDrawRoutePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClinicLocationFragmentMembersInjector implements MembersInjector<ClinicLocationFragment> {
  private final Provider<ClinicDrawRoutePresenter> mPresenterProvider;

  public ClinicLocationFragmentMembersInjector(Provider<ClinicDrawRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ClinicLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set with an already obtained presenter, without going through the
   * provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment.mPresenter")
  public static void injectMPresenter(ClinicLocationFragment instance,
      ClinicDrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
