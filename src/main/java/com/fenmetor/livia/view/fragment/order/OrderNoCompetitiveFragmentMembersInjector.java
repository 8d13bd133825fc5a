/*
 * Dagger members injector that resolves an OrderNoCompetitivePresenter through its provider and
 * places it in OrderNoCompetitiveFragment.mPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderNoCompetitivePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderNoCompetitiveFragmentMembersInjector implements MembersInjector<OrderNoCompetitiveFragment> {
  private final Provider<OrderNoCompetitivePresenter> mPresenterProvider;

  public OrderNoCompetitiveFragmentMembersInjector(Provider<OrderNoCompetitivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderNoCompetitiveFragment instance) {
    // Resolution happens per call, so the provider must be able to produce a presenter each time a
    // fragment instance is injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderNoCompetitiveFragment.mPresenter")
  public static void injectMPresenter(OrderNoCompetitiveFragment instance,
      OrderNoCompetitivePresenter mPresenter) {
    // Overwrites any presenter the fragment already holds.
    instance.mPresenter = mPresenter;
  }
}
