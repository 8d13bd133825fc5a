/*
 * Dagger factory that returns a new SignInPresenter for every get call and keeps no instance
 * between calls.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.Factory;

public final class SignInPresenterFactory implements Factory<SignInPresenter> {
  @Override
  public SignInPresenter get() {
    return newSignInPresenter();
  }

  public static SignInPresenter newSignInPresenter() {
    return new SignInPresenter();
  }
}
