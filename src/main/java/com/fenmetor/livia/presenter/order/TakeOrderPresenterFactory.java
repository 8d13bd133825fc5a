/*
 * Supplies TakeOrderPresenter instances; get and create each build a new presenter, which injects
 * itself when constructed.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class TakeOrderPresenterFactory implements Factory<TakeOrderPresenter> {
  @Override
  public TakeOrderPresenter get() {
    return new TakeOrderPresenter();
  }

  public static TakeOrderPresenter create() {
    return new TakeOrderPresenter();
  }
}
