/*
 * Dagger factory that builds an UploadCustomerImageForClaimPresenter through its no-argument
 * constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class UploadCustomerImageForClaimPresenterFactory implements Factory<UploadCustomerImageForClaimPresenter> {
  @Override
  public UploadCustomerImageForClaimPresenter get() {
    return newInstance();
  }

  public static UploadCustomerImageForClaimPresenter newInstance() {
    return new UploadCustomerImageForClaimPresenter();
  }
}
