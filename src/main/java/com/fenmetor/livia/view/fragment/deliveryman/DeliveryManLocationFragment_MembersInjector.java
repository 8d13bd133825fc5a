/*
 * Assigns DeliveryManLocationFragment its route-drawing presenter: injectMembers fetches a
 * presenter from the held provider and passes it to injectPresenter, which sets the
 * package-private mPresenter field on the given fragment.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import com.fenmetor.livia.presenter.deliveryman.DeliveryManDrawRoutePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class DeliveryManLocationFragment_MembersInjector
        implements MembersInjector<DeliveryManLocationFragment> {

    private final Provider<DeliveryManDrawRoutePresenter> mPresenterProvider;

    public DeliveryManLocationFragment_MembersInjector(Provider<DeliveryManDrawRoutePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DeliveryManLocationFragment instance) {
        // A fresh provider lookup happens on each call.
        injectPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The annotation names the fully qualified field that this static setter writes.
     */
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment.mPresenter")
    public static void injectPresenter(DeliveryManLocationFragment instance, DeliveryManDrawRoutePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
