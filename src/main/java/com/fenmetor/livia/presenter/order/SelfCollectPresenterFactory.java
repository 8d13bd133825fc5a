/*
 * Supplies SelfCollectPresenter instances; get and create each build a new presenter, which
 * injects itself when constructed.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class SelfCollectPresenterFactory implements Factory<SelfCollectPresenter> {
  @Override
  public SelfCollectPresenter get() {
    return new SelfCollectPresenter();
  }

  public static SelfCollectPresenter create() {
    return new SelfCollectPresenter();
  }
}
