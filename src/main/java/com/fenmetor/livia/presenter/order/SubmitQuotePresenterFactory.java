/*
 * Supplies SubmitQuotePresenter instances; get and create each build a new presenter, which
 * injects itself when constructed.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class SubmitQuotePresenterFactory implements Factory<SubmitQuotePresenter> {
  @Override
  public SubmitQuotePresenter get() {
    return new SubmitQuotePresenter();
  }

  public static SubmitQuotePresenter create() {
    return new SubmitQuotePresenter();
  }
}
