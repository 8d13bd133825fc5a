package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class InsuranceImagePresenterFactory implements Factory<InsuranceImagePresenter> {
  /**
   * Returns a new presenter on every call; nothing is cached.
   */
  public static com.fenmetor.livia.presenter.InsuranceImagePresenter create() {
    return new InsuranceImagePresenter();
  }
}
