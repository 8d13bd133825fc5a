/*
 * Gives ChoosePaymentMethodForAppeal its presenter. injectMembers takes a presenter from the
 * provider passed in at construction and hands it to the static setter. The component can also
 * call that setter directly with a presenter it already holds.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.AppealPaymentPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger assigns AppealPaymentPresenter straight into mPresenter; the field must stay non-private
 * and keep this name.
 */
public final class ChoosePaymentMethodForAppealInjector implements MembersInjector<ChoosePaymentMethodForAppeal> {
  private final Provider<AppealPaymentPresenter> mPresenterProvider;

  public ChoosePaymentMethodForAppealInjector(Provider<AppealPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChoosePaymentMethodForAppeal instance) {
    // Whether two fragments share one presenter depends on how the provider is bound, not on
    // anything in this class.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal.mPresenter")
    public static void injectPresenter(ChoosePaymentMethodForAppeal instance,
            AppealPaymentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
