package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.claim_form.InsuranceCompanyPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for MyInsuranceListFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class MyInsuranceListFragmentMembersInjector implements MembersInjector<MyInsuranceListFragment> {
  private final Provider<InsuranceCompanyPresenter> mPresenterProvider;

  public MyInsuranceListFragmentMembersInjector(Provider<InsuranceCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MyInsuranceListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MyInsuranceListFragment.mPresenter")
  public static void injectMPresenter(MyInsuranceListFragment instance, InsuranceCompanyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
