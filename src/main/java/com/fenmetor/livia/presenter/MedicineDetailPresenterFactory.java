/*
 * Dagger factory that builds a MedicineDetailPresenter through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class MedicineDetailPresenterFactory implements Factory<MedicineDetailPresenter> {
  @Override
  public MedicineDetailPresenter get() {
    return newInstance();
  }

  public static MedicineDetailPresenter newInstance() {
    return new MedicineDetailPresenter();
  }
}
