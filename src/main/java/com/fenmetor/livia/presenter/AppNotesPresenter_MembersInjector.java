/*
 * Member injector for AppNotesPresenter that sets its repository field. Each call to injectMembers
 * pulls a fresh value from the provider and writes it straight into the field, so the field must
 * be reachable from this package. It runs only on an instance that has already been built.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Holds the provider rather than a value, so each injection asks it anew.
 */
public final class AppNotesPresenter_MembersInjector implements MembersInjector<AppNotesPresenter> {
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

  public AppNotesPresenter_MembersInjector(
      Provider<LiviaExtendedApiService> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  @Override
  public void injectMembers(AppNotesPresenter instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.AppNotesPresenter.mDataRepository")
  public static void injectMDataRepository(AppNotesPresenter instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
