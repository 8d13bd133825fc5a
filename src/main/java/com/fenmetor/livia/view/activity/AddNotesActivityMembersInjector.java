/*
 * Dagger members injector for AddNotesActivity. It keeps a Provider of AppNotesPresenter, and
 * injectMembers takes one instance from it and passes it to the static injectMPresenter. That
 * method assigns the activity's mPresenter field directly, so the field must not be private.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.AppNotesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@SuppressWarnings("WeakerAccess")
public final class AddNotesActivityMembersInjector implements MembersInjector<AddNotesActivity> {
  private final Provider<AppNotesPresenter> mPresenterProvider;

  public AddNotesActivityMembersInjector(Provider<AppNotesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AddNotesActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.AddNotesActivity.mPresenter")
  public static void injectMPresenter(AddNotesActivity instance,
      AppNotesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
