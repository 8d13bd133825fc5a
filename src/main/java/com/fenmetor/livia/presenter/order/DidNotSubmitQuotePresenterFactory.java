/*
 * Supplies DidNotSubmitQuotePresenter instances; get and create each construct a new presenter,
 * which injects its own dependencies in its constructor.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class DidNotSubmitQuotePresenterFactory implements Factory<DidNotSubmitQuotePresenter> {
  @Override
  public DidNotSubmitQuotePresenter get() {
    return new DidNotSubmitQuotePresenter();
  }

  public static DidNotSubmitQuotePresenter create() {
    return new DidNotSubmitQuotePresenter();
  }
}
