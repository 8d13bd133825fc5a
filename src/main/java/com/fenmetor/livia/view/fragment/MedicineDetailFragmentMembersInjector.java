package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.MedicineDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the mPresenter field on a MedicineDetailFragment from the provider it is given.
 */
public final class MedicineDetailFragmentMembersInjector
    implements MembersInjector<MedicineDetailFragment> {
  private final Provider<MedicineDetailPresenter> mPresenterProvider;

  public MedicineDetailFragmentMembersInjector(Provider<MedicineDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MedicineDetailFragment instance) {
    // Calls get() once for each injection. Whether fragments share one presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The string names the field as mPresenter. Renaming the field requires changing this string and
   * the assignment below.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.MedicineDetailFragment.mPresenter")
  public static void injectMPresenter(MedicineDetailFragment instance,
      MedicineDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
