/*
 * get and newInstance both end in the constructor, so every request gives a new
 * MedicineDetailPresenter; this factory passes no dependencies and keeps nothing between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. MedicineDetailPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class MedicineDetailPresenter_Factory implements Factory<MedicineDetailPresenter> {
  @Override
  public MedicineDetailPresenter get() {
    return newInstance();
  }

  public static MedicineDetailPresenter newInstance() {
    return new MedicineDetailPresenter();
  }
}
