package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.DrugIndexPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Targets the field mPresnter as spelled; the annotation and field names must change together.
 */
public final class DrugIndexFragmentInjector implements MembersInjector<DrugIndexFragment> {
  private final Provider<DrugIndexPresenter> mPresnterProvider;

  public DrugIndexFragmentInjector(Provider<DrugIndexPresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(DrugIndexFragment instance) {
    injectPresenter(instance, mPresnterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugIndexFragment.mPresnter")
    public static void injectPresenter(DrugIndexFragment instance, DrugIndexPresenter mPresnter) {
        instance.mPresnter = mPresnter;
    }
}
