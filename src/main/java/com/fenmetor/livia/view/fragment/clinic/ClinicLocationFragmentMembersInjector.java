package com.fenmetor.livia.view.fragment.clinic;

import com.fenmetor.livia.presenter.clinic.ClinicDrawRoutePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClinicLocationFragmentMembersInjector implements MembersInjector<ClinicLocationFragment> {
  /**
   * Dagger writes this package-private field directly, so mPresenter must stay non-private and of
   * this type.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.clinic.ClinicLocationFragment.mPresenter")
  public static void injectMPresenter(ClinicLocationFragment instance,
      ClinicDrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
