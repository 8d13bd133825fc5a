/*
 * Dagger factory that builds a brand-new LoginSupportPresenter on every get call and caches
 * nothing between calls.
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.Factory;

public final class LoginSupportPresenterFactory implements Factory<LoginSupportPresenter> {
  @Override
  public LoginSupportPresenter get() {
    return newLoginSupportPresenter();
  }

  public static LoginSupportPresenter newLoginSupportPresenter() {
    return new LoginSupportPresenter();
  }
}
