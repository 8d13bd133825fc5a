/*
 * Supplies AlternativeDrugsPresenter instances; get and create each build a new presenter, which
 * injects itself in its constructor.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class AlternativeDrugsPresenterFactory implements Factory<AlternativeDrugsPresenter> {
  @Override
  public AlternativeDrugsPresenter get() {
    return new AlternativeDrugsPresenter();
  }

  public static AlternativeDrugsPresenter create() {
    return new AlternativeDrugsPresenter();
  }
}
