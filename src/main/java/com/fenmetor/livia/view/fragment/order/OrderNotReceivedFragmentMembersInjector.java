/*
 * Puts a presenter into a not-received-order fragment by asking the provider for one and writing
 * it straight into the fragment's field.
 */
package com.fenmetor.livia.view.fragment.order;

import com.fenmetor.livia.presenter.order.OrderNotReceivedPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderNotReceivedFragmentMembersInjector implements MembersInjector<OrderNotReceivedFragment> {
    /**
     * Source of the presenter; its get() is called once for every injectMembers call.
     */
    private final Provider<OrderNotReceivedPresenter> mPresenterProvider;

    public OrderNotReceivedFragmentMembersInjector(Provider<OrderNotReceivedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(OrderNotReceivedFragment instance) {
        // Goes through the static setter so the single field write sits in one place.
        injectMPresenter(instance, mPresenterProvider.get());
    }


    /**
     * The annotation records which field is filled; the direct assignment compiles only because
     * that field is not private and shares this package.
     */
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.order.OrderNotReceivedFragment.mPresenter")
    public static void injectMPresenter(
            OrderNotReceivedFragment instance, OrderNotReceivedPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
