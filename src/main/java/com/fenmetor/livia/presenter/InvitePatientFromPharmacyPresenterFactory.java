/*
 * Supplies Dagger with InvitePatientFromPharmacyPresenter objects; get delegates to
 * provideInstance, which builds a new presenter on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class InvitePatientFromPharmacyPresenterFactory implements Factory<InvitePatientFromPharmacyPresenter> {
  @Override
  public InvitePatientFromPharmacyPresenter get() {
    return provideInstance();
  }

  public static InvitePatientFromPharmacyPresenter provideInstance() {
    return new InvitePatientFromPharmacyPresenter();
  }
}
