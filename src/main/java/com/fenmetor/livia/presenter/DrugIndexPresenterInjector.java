/*
 * Dagger members injector that fills two fields of a DrugIndexPresenter: mDataRepository with a
 * LiviaExtendedApiService and mUserManager with a UserSessionManager. injectMembers takes one
 * value from each provider and hands it to the matching static setter. Those setters assign the
 * fields directly and can also be called on their own.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DrugIndexPresenterInjector implements MembersInjector<DrugIndexPresenter> {
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;
  private final Provider<UserSessionManager> mUserManagerProvider;

  public DrugIndexPresenterInjector(Provider<LiviaExtendedApiService> mDataRepositoryProvider, Provider<UserSessionManager> mUserManagerProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public void injectMembers(DrugIndexPresenter instance) {
    // The repository is set before the user manager; each provider is asked once per injectMembers
    // call.
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.DrugIndexPresenter.mDataRepository")
  public static void injectMDataRepository(DrugIndexPresenter instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.DrugIndexPresenter.mUserManager")
  public static void injectMUserManager(DrugIndexPresenter instance,
      UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
