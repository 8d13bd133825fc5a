package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the data repository and user manager fields on ChoosePaymentMethod by direct assignment.
 */
public final class PaymentMethodMembersInjector implements MembersInjector<ChoosePaymentMethod> {
  /**
   * The signature names the field this method fills.
   */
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
