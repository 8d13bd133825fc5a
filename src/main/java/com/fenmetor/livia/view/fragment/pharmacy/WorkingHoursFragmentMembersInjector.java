/*
 * Fills a working-hours fragment's presenter field from a provider, once for each injection.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.PharmacyHoursPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class WorkingHoursFragmentMembersInjector
    implements MembersInjector<WorkingHoursFragment> {
  /**
   * get() is called once per injectMembers call.
   */
  private final Provider<PharmacyHoursPresenter> mPresenterProvider;

  public WorkingHoursFragmentMembersInjector(Provider<PharmacyHoursPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WorkingHoursFragment instance) {
    // Takes one presenter and delegates the field write to the static setter.
    injectMPresenter(instance, mPresenterProvider.get());
  }


  /**
   * A plain assignment to the named field, possible only because that field is package-visible in
   * this package.
   */
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment.mPresenter")
  public static void injectMPresenter(
      WorkingHoursFragment instance, PharmacyHoursPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
