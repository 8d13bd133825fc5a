package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Field injection of UploadCustomerImageForClaimPresenter; the field must stay non-private and
 * match the annotated name.
 */
public final class UploadCustomerImageForClaimFragmentInjector implements MembersInjector<UploadCustomerImageForClaimFragment> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.UploadCustomerImageForClaimFragment.mPresenter")
  public static void injectPresenter(UploadCustomerImageForClaimFragment instance,
      UploadCustomerImageForClaimPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
