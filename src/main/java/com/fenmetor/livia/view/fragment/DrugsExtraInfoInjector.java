package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.SimplePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Writes SimplePresenter into the field mPresnter as spelled; both names must stay in sync.
 */
public final class DrugsExtraInfoInjector implements MembersInjector<DrugsExtraInfo> {
  private final Provider<SimplePresenter> mPresnterProvider;

  public DrugsExtraInfoInjector(Provider<SimplePresenter> mPresnterProvider) {
    this.mPresnterProvider = mPresnterProvider;
  }

  @Override
  public void injectMembers(DrugsExtraInfo instance) {
    injectPresenter(instance, mPresnterProvider.get());
  }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.DrugsExtraInfo.mPresnter")
    public static void injectPresenter(DrugsExtraInfo instance, SimplePresenter mPresnter) {
        instance.mPresnter = mPresnter;
    }
}
