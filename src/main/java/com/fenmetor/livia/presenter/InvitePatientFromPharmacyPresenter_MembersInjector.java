/*
 * Member injector for InvitePatientFromPharmacyPresenter that sets its user-session manager field.
 * injectMembers asks the provider for a value on every call and assigns it directly to the field,
 * so the field must be visible within this package. It expects an instance that has already been
 * built.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class InvitePatientFromPharmacyPresenter_MembersInjector implements MembersInjector<InvitePatientFromPharmacyPresenter> {
  /**
   * Holds the provider itself, so each injection fetches the manager anew.
   */
  private final Provider<UserSessionManager> mUserManagerProvider;

  public InvitePatientFromPharmacyPresenter_MembersInjector(
      Provider<UserSessionManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(InvitePatientFromPharmacyPresenter instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.InvitePatientFromPharmacyPresenter.mUserManager")
  public static void injectMUserManager(InvitePatientFromPharmacyPresenter instance,
      UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
