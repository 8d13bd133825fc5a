/*
 * Supplies DeliveryManDrawRoutePresenter instances for Dagger's Factory, creating a new one per
 * get call.
 */
package com.fenmetor.livia.presenter.deliveryman;

import dagger.internal.Factory;

public final class DeliveryManDrawRoutePresenterFactory implements Factory<DeliveryManDrawRoutePresenter> {
  @Override
  public DeliveryManDrawRoutePresenter get() {
    return provideInstance();
  }

  public static DeliveryManDrawRoutePresenter provideInstance() {
    return new DeliveryManDrawRoutePresenter();
  }
}
