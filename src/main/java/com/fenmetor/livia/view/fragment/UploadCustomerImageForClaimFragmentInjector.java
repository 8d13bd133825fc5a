package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injection of UploadCustomerImageForClaimPresenter; the field must stay non-private and
 * match the annotated name.
 */
public final class UploadCustomerImageForClaimFragmentInjector implements MembersInjector<UploadCustomerImageForClaimFragment> {
  private final Provider<UploadCustomerImageForClaimPresenter> mPresenterProvider;

  public UploadCustomerImageForClaimFragmentInjector(Provider<UploadCustomerImageForClaimPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(UploadCustomerImageForClaimFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment.mPresenter")
  public static void injectPresenter(UploadCustomerImageForClaimFragment instance,
      UploadCustomerImageForClaimPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
