/*
 * Dagger members injector that sets OrderPreparePartFragment.mPresenter, the presenter the
 * fragment later binds itself to in onViewCreated, from an OrderPreparePartPresenter provider.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderPreparePartPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderPreparePartFragmentMembersInjector implements MembersInjector<OrderPreparePartFragment> {
  private final Provider<OrderPreparePartPresenter> mPresenterProvider;

  public OrderPreparePartFragmentMembersInjector(Provider<OrderPreparePartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPreparePartFragment instance) {
    // Pulls one presenter per injection into the fragment's @Inject field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderPreparePartFragment.mPresenter")
  public static void injectMPresenter(OrderPreparePartFragment instance,
      OrderPreparePartPresenter mPresenter) {
    // A direct field write, so the field must stay package-visible, as its declaration without a
    // modifier makes it.
    instance.mPresenter = mPresenter;
  }
}
