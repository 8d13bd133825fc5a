/*
 * Supplies UnknownStatusPresenter instances; get and create each construct a new presenter, which
 * injects its own dependencies in its constructor.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class UnknownStatusPresenterFactory implements Factory<UnknownStatusPresenter> {
  @Override
  public UnknownStatusPresenter get() {
    return new UnknownStatusPresenter();
  }

  public static UnknownStatusPresenter create() {
    return new UnknownStatusPresenter();
  }
}
