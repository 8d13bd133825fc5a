/*
 * Sets OrderSubmitFragment.mPresenter to a SubmitQuotePresenter drawn from the provider; that
 * presenter is what the fragment's done button submits through.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.SubmitQuotePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderSubmitFragmentMembersInjector implements MembersInjector<OrderSubmitFragment> {
  private final Provider<SubmitQuotePresenter> mPresenterProvider;

  public OrderSubmitFragmentMembersInjector(Provider<SubmitQuotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderSubmitFragment instance) {
    // One provider lookup per injected fragment, then the static write below.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderSubmitFragment.mPresenter")
  public static void injectMPresenter(OrderSubmitFragment instance, SubmitQuotePresenter mPresenter) {
    // Plain field write with no null check.
    instance.mPresenter = mPresenter;
  }
}
