/*
 * Dagger members injector that sets the mPresenter field of a DrugIndexFragment to a
 * DrugIndexPresenter obtained from the provider passed in at construction.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugIndexPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Targets the field mPresenter; the annotation and field names must change together.
 */
public final class DrugIndexFragmentInjector implements MembersInjector<DrugIndexFragment> {
  private final Provider<DrugIndexPresenter> mPresenterProvider;

  public DrugIndexFragmentInjector(Provider<DrugIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DrugIndexFragment instance) {
    // Calls the provider each time, so the presenter's scope is decided by the binding and not by
    // this class.
    injectPresenter(instance, mPresenterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugIndexFragment.mPresenter")
    public static void injectPresenter(DrugIndexFragment instance, DrugIndexPresenter mPresenter) {
        // Requires a non-private field because it is assigned without reflection.
        instance.mPresenter = mPresenter;
    }
}
