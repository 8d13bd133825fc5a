/*
 * Dagger factory that builds DrugOrderPresenter with its no-argument constructor, a new instance
 * per get() call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class DrugOrderPresenter_Factory implements Factory<DrugOrderPresenter> {
  @Override
  public DrugOrderPresenter get() {
    return newInstance();
  }

  public static DrugOrderPresenter newInstance() {
    return new DrugOrderPresenter();
  }
}
