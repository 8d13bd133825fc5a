/*
 * Supplies a CustomerInfoFragment with its CustomerPresenter: injectMembers draws one presenter
 * from the provider per call and passes it to the static setter, which writes the fragment's
 * package-private mPresenter field.
 */
package com.fenmetor.livia.view.fragment.customer;

import com.fenmetor.livia.presenter.customer.CustomerPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CustomerInfoFragmentMembersInjector implements MembersInjector<CustomerInfoFragment> {
  private final Provider<CustomerPresenter> mPresenterProvider;

  public CustomerInfoFragmentMembersInjector(Provider<CustomerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CustomerInfoFragment instance) {
    // A new get on every injection, so the provider's scoping decides whether instances are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment.mPresenter")
  public static void injectMPresenter(CustomerInfoFragment instance,
      CustomerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
