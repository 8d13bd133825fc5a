/*
 * Gives a ChoosePaymentMethodDialog its ChoosePaymentMethod presenter by writing the value from a
 * Provider into the dialog's mPresenter field.
 */
package com.fenmetor.livia.view.dialogs;

import com.fenmetor.livia.presenter.ChoosePaymentMethod;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChoosePaymentMethodDialogInjector implements MembersInjector<ChoosePaymentMethodDialog> {
  @Override
  public void injectMembers(ChoosePaymentMethodDialog instance) {
    // The provider is asked again on every call, so whether two dialogs share a presenter depends
    // on that provider's scope.
    injectPresenter(instance, mPresenterProvider.get());
  }

  private final Provider<ChoosePaymentMethod> mPresenterProvider;

  public ChoosePaymentMethodDialogInjector(Provider<ChoosePaymentMethod> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialogs.ChoosePaymentMethodDialog.mPresenter")
  public static void injectPresenter(ChoosePaymentMethodDialog instance, ChoosePaymentMethod mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
