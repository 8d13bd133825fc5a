/*
 * Gives OrderPrepareFragment a SelfCollectPresenter as its mPresenter, pulling it from the
 * provider handed to the constructor.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.SelfCollectPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderPrepareFragmentMembersInjector implements MembersInjector<OrderPrepareFragment> {
  private final Provider<SelfCollectPresenter> mPresenterProvider;

  public OrderPrepareFragmentMembersInjector(Provider<SelfCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPrepareFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so whatever presenter the fragment held is replaced, and a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderPrepareFragment.mPresenter")
  public static void injectMPresenter(OrderPrepareFragment instance, SelfCollectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
