/*
 * Sets the two injectable fields of SubmitPromocodeDialog. injectMembers builds a new
 * StringTextWatcher and CreateCouponPresenter on each call and hands them to the static setters,
 * which assign the dialog's fields directly. The setters can also be called on their own with
 * other instances.
 */
package com.fenmetor.livia.view.dialog;

import com.fenmetor.livia.presenter.CreateCouponPresenter;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitPromocodeDialog_MembersInjector implements MembersInjector<SubmitPromocodeDialog> {
  @Override
  public void injectMembers(SubmitPromocodeDialog instance) {
    injectInputTextWatcher(instance, new StringTextWatcher());
    injectPresenter(instance, new CreateCouponPresenter());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialog.SubmitPromocodeDialog.inputTextWatcher")
  public static void injectInputTextWatcher(SubmitPromocodeDialog instance,
      StringTextWatcher inputTextWatcher) {
    instance.inputTextWatcher = inputTextWatcher;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.dialog.SubmitPromocodeDialog.presentor")
  public static void injectPresenter(SubmitPromocodeDialog instance, CreateCouponPresenter presentor) {
    instance.presentor = presentor;
  }
}
