/*
 * Assigns DeliveryManInfoFragment its presenter: injectMembers takes one presenter from the held
 * provider per call and hands it to injectPresenter, which writes the package-private field
 * directly.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import com.fenmetor.livia.presenter.deliveryman.DeliveryManPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class DeliveryManInfoFragment_MembersInjector
        implements MembersInjector<DeliveryManInfoFragment> {

    private final Provider<DeliveryManPresenter> mPresenterProvider;

    public DeliveryManInfoFragment_MembersInjector(Provider<DeliveryManPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DeliveryManInfoFragment instance) {
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider's binding.
        injectPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment.mPresenter")
    public static void injectPresenter(DeliveryManInfoFragment instance, DeliveryManPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
