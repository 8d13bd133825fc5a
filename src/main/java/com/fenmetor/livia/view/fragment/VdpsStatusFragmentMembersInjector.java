package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.VdpsStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for VdpsStatusFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class VdpsStatusFragmentMembersInjector implements MembersInjector<VdpsStatusFragment> {
  private final Provider<VdpsStatusPresenter> mPresenterProvider;

  public VdpsStatusFragmentMembersInjector(Provider<VdpsStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(VdpsStatusFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.VdpsStatusFragment.mPresenter")
  public static void injectMPresenter(VdpsStatusFragment instance, VdpsStatusPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
