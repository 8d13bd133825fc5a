/*
 * Dagger members injector that fills the mPresenter field of a DrugsExtraInfo with a
 * SimplePresenter from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimplePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Writes SimplePresenter into the field mPresenter; both names must stay in sync.
 */
public final class DrugsExtraInfoInjector implements MembersInjector<DrugsExtraInfo> {
  private final Provider<SimplePresenter> mPresenterProvider;

  public DrugsExtraInfoInjector(Provider<SimplePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DrugsExtraInfo instance) {
    // The provider is resolved only at injection time, so constructing this injector creates no
    // presenter.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugsExtraInfo.mPresenter")
    public static void injectPresenter(DrugsExtraInfo instance, SimplePresenter mPresenter) {
        // Static helper that a component can call directly; it works only while the field is not
        // private.
        instance.mPresenter = mPresenter;
    }
}
