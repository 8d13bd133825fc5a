/*
 * Dagger members injector that sets the mPresenter field of a DoctorInfoFragment to a
 * DoctorDetailPresenter from the stored provider.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.doctor.DoctorDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class DoctorInfoFragmentInjector implements MembersInjector<DoctorInfoFragment> {
  private final Provider<DoctorDetailPresenter> mPresenterProvider;

  public DoctorInfoFragmentInjector(Provider<DoctorDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DoctorInfoFragment instance) {
    // One provider call per injection; repeated injection overwrites the previous presenter
    // reference.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DoctorInfoFragment.mPresenter")
    public static void injectPresenter(DoctorInfoFragment instance, DoctorDetailPresenter mPresenter) {
        // Direct assignment that relies on mPresenter being visible inside this package.
        instance.mPresenter = mPresenter;
    }
}
