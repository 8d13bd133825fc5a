/*
 * Dagger members injector that sets the mPresenter field of a ClinicsListFragment to a
 * ClinicSelectPresenter from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ClinicSelectPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ClinicsListFragmentInjector implements MembersInjector<ClinicsListFragment> {
  /**
   * Stored unresolved, so no presenter exists until injectMembers runs.
   */
  private final Provider<ClinicSelectPresenter> mPresenterProvider;

  public ClinicsListFragmentInjector(Provider<ClinicSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ClinicsListFragment instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ClinicsListFragment.mPresenter")
    public static void injectPresenter(ClinicsListFragment instance, ClinicSelectPresenter mPresenter) {
        // Static, so a component can assign the presenter without building this injector; the
        // annotation string must name the real field.
        instance.mPresenter = mPresenter;
    }
}
