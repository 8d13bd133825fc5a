/*
 * Sets the presenter field of ViewPromocodeDialog. injectMembers creates a new
 * CreateCouponPresenter on each call, and the static setter assigns it directly.
 */
package com.fenmetor.livia.view.dialog;

import com.fenmetor.livia.presenter.CreateCouponPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewPromocodeDialog_MembersInjector implements MembersInjector<ViewPromocodeDialog> {
  @Override
  public void injectMembers(ViewPromocodeDialog instance) {
    injectPresenter(instance, new CreateCouponPresenter());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialog.ViewPromocodeDialog.presentor")
  public static void injectPresenter(ViewPromocodeDialog instance, CreateCouponPresenter presentor) {
    instance.presentor = presentor;
  }
}
