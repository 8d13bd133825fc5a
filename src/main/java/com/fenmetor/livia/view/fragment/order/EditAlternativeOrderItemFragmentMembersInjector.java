/*
 * Dagger members injector for EditAlternativeOrderItemFragment: it holds a provider of
 * OrderItemEditPresenter and copies one presenter from it into the fragment's mPresenter field.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderItemEditPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditAlternativeOrderItemFragmentMembersInjector implements MembersInjector<EditAlternativeOrderItemFragment> {
  private final Provider<OrderItemEditPresenter> mPresenterProvider;

  public EditAlternativeOrderItemFragmentMembersInjector(Provider<OrderItemEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(EditAlternativeOrderItemFragment instance) {
    // Asks the provider for a presenter on every call, so whether the fragment gets a fresh or a
    // shared instance is decided by the provider's binding, not here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragment.mPresenter")
  public static void injectMPresenter(EditAlternativeOrderItemFragment instance,
      OrderItemEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
