/*
 * Supplies DeliveryManPresenter instances for Dagger's Factory, creating a new one per get call.
 */
package com.fenmetor.livia.presenter.deliveryman;

import dagger.internal.Factory;

public final class DeliveryManPresenterFactory implements Factory<DeliveryManPresenter> {
  @Override
  public DeliveryManPresenter get() {
    return provideInstance();
  }

  public static DeliveryManPresenter provideInstance() {
    return new DeliveryManPresenter();
  }
}
