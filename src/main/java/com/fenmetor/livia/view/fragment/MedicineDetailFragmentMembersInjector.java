package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MedicineDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the mPresnter field on a MedicineDetailFragment from the provider it is given.
 */
public final class MedicineDetailFragmentMembersInjector
    implements MembersInjector<MedicineDetailFragment> {
  private final Provider<MedicineDetailPresenter> mPresnterProvider;

  public MedicineDetailFragmentMembersInjector(Provider<MedicineDetailPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(MedicineDetailFragment instance) {
    // Calls get() once for each injection. Whether fragments share one presenter depends on the
    // provider.
    injectPresnter(instance, mPresnterProvider.get());
  }

  /**
   * The string names the field as mPresnter. Renaming the field requires changing this string and
   * the assignment below.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MedicineDetailFragment.mPresnter")
  public static void injectPresnter(MedicineDetailFragment instance,
      MedicineDetailPresenter mPresnter) {
    instance.mPresnter = mPresnter;
  }
}
