package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.pharmacy.RoutePreviewPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PharmacyLocationFragmentMembersInjector
    implements MembersInjector<PharmacyLocationFragment> {
  private final Provider<RoutePreviewPresenter> mPresenterProvider;

  public PharmacyLocationFragmentMembersInjector(Provider<RoutePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PharmacyLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }


  /**
   * Must run before onViewCreated calls mPresenter.setRoute. The field is assigned directly, so it
   * must stay non-private.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.PharmacyLocationFragment.mPresenter")
  public static void injectMPresenter(
      PharmacyLocationFragment instance, RoutePreviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
