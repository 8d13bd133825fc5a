/*
 * Supplies CancelOrderPresenter instances; get and create each build a new presenter, which
 * injects itself when constructed.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class CancelOrderPresenterFactory implements Factory<CancelOrderPresenter> {
  @Override
  public CancelOrderPresenter get() {
    return new CancelOrderPresenter();
  }

  public static CancelOrderPresenter create() {
    return new CancelOrderPresenter();
  }
}
