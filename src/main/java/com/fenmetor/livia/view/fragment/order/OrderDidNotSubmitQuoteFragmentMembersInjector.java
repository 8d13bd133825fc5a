/*
 * Dagger members injector that keeps a DidNotSubmitQuotePresenter provider and, on each
 * injectMembers call, assigns one presenter from it to OrderDidNotSubmitQuoteFragment.mPresenter.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.DidNotSubmitQuotePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderDidNotSubmitQuoteFragmentMembersInjector implements MembersInjector<OrderDidNotSubmitQuoteFragment> {
  private final Provider<DidNotSubmitQuotePresenter> mPresenterProvider;

  public OrderDidNotSubmitQuoteFragmentMembersInjector(Provider<DidNotSubmitQuotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderDidNotSubmitQuoteFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation string names the exact field written below; if that field is renamed or moved,
   * the string and the assignment have to change together.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderDidNotSubmitQuoteFragment.mPresenter")
  public static void injectMPresenter(OrderDidNotSubmitQuoteFragment instance,
      DidNotSubmitQuotePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
