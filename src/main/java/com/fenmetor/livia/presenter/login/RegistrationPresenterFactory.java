/*
 * Dagger factory that returns a new RegistrationPresenter from both get() and the static create().
 */
package com.fenmetor.livia.presenter.login;

import dagger.internal.Factory;

public final class RegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  @Override public RegistrationPresenter get() {
    return new RegistrationPresenter();
  }

  public static RegistrationPresenter create() {
    return new RegistrationPresenter();
  }
}
