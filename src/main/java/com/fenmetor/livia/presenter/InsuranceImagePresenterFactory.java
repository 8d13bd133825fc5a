/*
 * Dagger factory that builds an InsuranceImagePresenter with its constructor, and the constructor
 * injects the presenter's own dependencies.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class InsuranceImagePresenterFactory implements Factory<InsuranceImagePresenter> {
  @Override
  public InsuranceImagePresenter get() {
    return create();
  }

  public static com.fenmetor.livia.presenter.InsuranceImagePresenter create() {
    return new InsuranceImagePresenter();
  }
}
