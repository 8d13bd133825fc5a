/*
 * Adapts the presenter's uploadCustomerImage to an untyped RxJava Func1: call casts its argument
 * to String and passes it on as the image path.
 */
package com.fenmetor.livia.presenter;

import rx.functions.Func1;

public final class UploadClaimImageFunc implements Func1 {
  public final UploadCustomerImageForClaimPresenter uploadPresenter;

  public UploadClaimImageFunc(UploadCustomerImageForClaimPresenter uploadPresenter) {
    this.uploadPresenter = uploadPresenter;
  }

  @Override
  public final Object call(Object imagePath) {
    uploadPresenter.uploadCustomerImage((String)imagePath);
    throw null;
  }
}
