/*
 * Dagger factory that builds an UploadPrescription through its no-argument constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class UploadPrescriptionFactory implements Factory<UploadPrescription> {
  @Override
  public UploadPrescription get() {
    return newInstance();
  }

  public static UploadPrescription newInstance() {
    return new UploadPrescription();
  }
}
