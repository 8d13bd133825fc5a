/*
 * Supplies Dagger with CreateCouponPresenter objects, building a new one through provideInstance
 * on every get call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class CreateCouponPresenterFactory implements Factory<CreateCouponPresenter> {
  @Override
  public CreateCouponPresenter get() {
    return provideInstance();
  }

  public static CreateCouponPresenter provideInstance() {
    return new CreateCouponPresenter();
  }
}
