/*
 * Supplies a ChangeMyLocationFragment with its CityPresenter: injectMembers reads one value from
 * the stored provider per call and routes it through the static injectPresenter, which writes it
 * into mPresenter.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.CityPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChangeMyLocationFragmentMembersInjector
    implements MembersInjector<ChangeMyLocationFragment> {
  private final Provider<CityPresenter> mPresenterProvider;

  public ChangeMyLocationFragmentMembersInjector(Provider<CityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeMyLocationFragment instance) {
    // Calling this again fetches from the provider once more and overwrites the presenter the
    // fragment already holds.
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.ChangeMyLocationFragment.mPresenter")
  public static void injectPresenter(ChangeMyLocationFragment instance, CityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
