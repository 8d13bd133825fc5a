/*
 * get calls newInstance each time, so every request gets a new WhyUploadPrescriptionPresenter; the
 * factory keeps no instance, and because the constructor is package-private it must live in the
 * same package.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. WhyUploadPrescriptionPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class WhyUploadPrescriptionPresenter_Factory implements Factory<WhyUploadPrescriptionPresenter> {
  @Override
  public WhyUploadPrescriptionPresenter get() {
    return newInstance();
  }

  public static WhyUploadPrescriptionPresenter newInstance() {
    return new WhyUploadPrescriptionPresenter();
  }
}
