/*
 * Members injector pairing OrderItemEditFragment with EditOrderItemPresenter: the constructor
 * captures a provider, and injectMembers writes one provided presenter into mPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.EditOrderItemPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderItemEditFragmentMembersInjector implements MembersInjector<OrderItemEditFragment> {
  private final Provider<EditOrderItemPresenter> mPresenterProvider;

  public OrderItemEditFragmentMembersInjector(Provider<EditOrderItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderItemEditFragment instance) {
    // Delegates to the static setter so the single field write lives in one place for both the
    // instance and the static entry points.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderItemEditFragment.mPresenter")
  public static void injectMPresenter(OrderItemEditFragment instance, EditOrderItemPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
