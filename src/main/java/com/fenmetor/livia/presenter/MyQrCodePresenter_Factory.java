/*
 * get calls the static newInstance, so every request builds a separate MyQrCodePresenter and
 * nothing is cached or reused here.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. MyQrCodePresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class MyQrCodePresenter_Factory implements Factory<MyQrCodePresenter> {
  @Override
  public MyQrCodePresenter get() {
    return newInstance();
  }

  public static MyQrCodePresenter newInstance() {
    return new MyQrCodePresenter();
  }
}
