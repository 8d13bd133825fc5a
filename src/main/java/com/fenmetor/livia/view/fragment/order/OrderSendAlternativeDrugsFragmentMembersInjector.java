/*
 * Dagger members injector binding an AlternativeDrugsPresenter into
 * OrderSendAlternativeDrugsFragment.mPresenter; the fragment's done button and item clicks both go
 * through that presenter once it is set.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.AlternativeDrugsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderSendAlternativeDrugsFragmentMembersInjector implements MembersInjector<OrderSendAlternativeDrugsFragment> {
  private final Provider<AlternativeDrugsPresenter> mPresenterProvider;

  public OrderSendAlternativeDrugsFragmentMembersInjector(Provider<AlternativeDrugsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderSendAlternativeDrugsFragment instance) {
    // Obtains one presenter from the provider per injected fragment and delegates the assignment
    // to the static method below.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragment.mPresenter")
  public static void injectMPresenter(OrderSendAlternativeDrugsFragment instance,
      AlternativeDrugsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
