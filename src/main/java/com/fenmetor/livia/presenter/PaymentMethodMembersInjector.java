/*
 * Dagger members injector that fills the repository field and the user session field of a
 * ChoosePaymentMethod. injectMembers takes a value from each provider and assigns it through the
 * static helpers. Those helpers can also be called alone to set a single field. Each annotation
 * names the exact field its helper writes.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PaymentMethodMembersInjector implements MembersInjector<ChoosePaymentMethod> {
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;
  private final Provider<UserSessionManager> mUserManagerProvider;

  public PaymentMethodMembersInjector(Provider<LiviaExtendedApiService> mDataRepositoryProvider, Provider<UserSessionManager> mUserManagerProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(ChoosePaymentMethod instance) {
    // The repository is set before the user manager, and each get() returns whatever the
    // provider's binding supplies at that moment.
    injectDataRepository(instance, mDataRepositoryProvider.get());
    injectUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethod.mDataRepository")
  public static void injectDataRepository(ChoosePaymentMethod instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.ChoosePaymentMethod.mUserManager")
  public static void injectUserManager(ChoosePaymentMethod instance,
      UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
