/*
 * Supplies a CustomerLocationFragment with its CustomerDrawRoutePresenter: injectMembers takes one
 * presenter from the provider per call and hands it to the static setter, which writes the
 * fragment's package-private mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.customer.CustomerDrawRoutePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CustomerLocationFragmentMembersInjector implements MembersInjector<CustomerLocationFragment> {
  private final Provider<CustomerDrawRoutePresenter> mPresenterProvider;

  public CustomerLocationFragmentMembersInjector(Provider<CustomerDrawRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CustomerLocationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller already holding a presenter can set the field without going through the
   * provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment.mPresenter")
  public static void injectMPresenter(CustomerLocationFragment instance,
      CustomerDrawRoutePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
