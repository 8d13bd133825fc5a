/*
 * Dagger members injector that supplies OrderUnknownStatusFragment with an UnknownStatusPresenter,
 * the presenter that fragment binds to itself in onViewCreated.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.UnknownStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderUnknownStatusFragmentMembersInjector implements MembersInjector<OrderUnknownStatusFragment> {
  private final Provider<UnknownStatusPresenter> mPresenterProvider;

  public OrderUnknownStatusFragmentMembersInjector(Provider<UnknownStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderUnknownStatusFragment instance) {
    // Each injection calls get() once, so the fragment receives whatever instance the provider's
    // scoping yields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderUnknownStatusFragment.mPresenter")
  public static void injectMPresenter(OrderUnknownStatusFragment instance,
      UnknownStatusPresenter mPresenter) {
    // Replaces the field value unconditionally.
    instance.mPresenter = mPresenter;
  }
}
