/*
 * Dagger factory building a new LoginPresenter on each call, from get() or create().
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  @Override public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter create() {
    return new LoginPresenter();
  }
}
