/*
 * A Dagger Factory whose get() returns a newly constructed OrderNoCompetitivePresenter through the
 * static provideInstance() method, one per call.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class OrderNoCompetitivePresenterFactory implements Factory<OrderNoCompetitivePresenter> {
  @Override
  public OrderNoCompetitivePresenter get() {
    return provideInstance();
  }

  public static OrderNoCompetitivePresenter provideInstance() {
    return new OrderNoCompetitivePresenter();
  }

}
