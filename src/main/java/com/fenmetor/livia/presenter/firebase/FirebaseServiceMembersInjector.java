/*
 * Fills the two @Inject fields of AppFireBaseMessagingService by direct field assignment from two
 * providers. A factory method builds one injector from the providers, and injectMembers then pulls
 * one value from each provider per call and hands it to a static setter, which writes the field.
 * The setters are static so that each field can also be set on its own.
 */
package com.fenmetor.livia.presenter.firebase;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Holds only the providers; the values are fetched fresh on each injectMembers call, not cached
 * here.
 */
public final class FirebaseServiceMembersInjector implements MembersInjector<AppFireBaseMessagingService> {
  private final Provider<LiviaExtendedApiService> dataRepositoryProvider;

  private final Provider<UserSessionManager> userManagerProvider;

  public FirebaseServiceMembersInjector(
      Provider<LiviaExtendedApiService> dataRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Equivalent to the constructor; gives callers a factory entry point.
   */
  public static MembersInjector<AppFireBaseMessagingService> create(
      Provider<LiviaExtendedApiService> dataRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider) {
    return new FirebaseServiceMembersInjector(dataRepositoryProvider, userManagerProvider);
  }

  /**
   * Sets the repository first and then the user manager; a provider that throws leaves the fields
   * after it unset.
   */
  @Override
  public void injectMembers(AppFireBaseMessagingService instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature(
      "com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService.mDataRepository")
  public static void injectDataRepository(
      AppFireBaseMessagingService instance, LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  /**
   * The field is package-private, which lets this class in the same package assign it directly.
   */
  @InjectedFieldSignature(
      "com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService.mUserManager")
  public static void injectUserManager(
      AppFireBaseMessagingService instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
