/*
 * Fills LabRequestListCustomerFragment's presenter field. injectMembers takes a
 * CustomerLabPresenter from the stored provider and hands it to the static setter, which the
 * component may also call with an instance it already holds.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CustomerLabPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabRequestListCustomerFragment. It sets mPresenter and calls get()
 * on the provider for every injection.
 */
public final class LabRequestListCustomerFragmentMembersInjector implements MembersInjector<LabRequestListCustomerFragment> {
  private final Provider<CustomerLabPresenter> mPresenterProvider;

  public LabRequestListCustomerFragmentMembersInjector(Provider<CustomerLabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabRequestListCustomerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabRequestListCustomerFragment.mPresenter")
  public static void injectMPresenter(LabRequestListCustomerFragment instance, CustomerLabPresenter mPresenter) {
    // This plain field write needs mPresenter to stay non-private and to keep the annotated name.
    instance.mPresenter = mPresenter;
  }
}
