/*
 * Dagger members injector that sets the data repository field of a MedicineDetailPresenter from a
 * provider. The static setter can also be called directly with a ready instance.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.LiviaExtendedApiService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MedicineDetailPresenterInjector implements MembersInjector<MedicineDetailPresenter> {
  /**
   * The provider is queried once per injectMembers call, not once at construction.
   */
  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

  public MedicineDetailPresenterInjector(Provider<LiviaExtendedApiService> mDataRepositoryProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  @Override
  public void injectMembers(MedicineDetailPresenter instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.MedicineDetailPresenter.mDataRepository")
  public static void injectMDataRepository(MedicineDetailPresenter instance,
      LiviaExtendedApiService mDataRepository) {
    // Writes the field directly, so the field must be visible from this package.
    instance.mDataRepository = mDataRepository;
  }
}
