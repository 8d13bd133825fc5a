/*
 * Sets the mPresenter field of a PhotoFullScreenFragment to an InsuranceImagePresenter. The
 * constructor stores the provider, and injectMembers takes one presenter from it per call. The
 * static injectPresenter carries out the assignment and can be used directly when a presenter is
 * already at hand.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.InsuranceImagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PhotoFullScreenFragmentMembersInjector
    implements MembersInjector<PhotoFullScreenFragment> {
  private final Provider<InsuranceImagePresenter> mPresenterProvider;

  public PhotoFullScreenFragmentMembersInjector(Provider<InsuranceImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PhotoFullScreenFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.PhotoFullScreenFragment.mPresenter")
  public static void injectPresenter(PhotoFullScreenFragment instance,
      InsuranceImagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
