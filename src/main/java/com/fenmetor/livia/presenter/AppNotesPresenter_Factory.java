package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory: every get() builds a new AppNotesPresenter.
 */
public final class AppNotesPresenter_Factory implements Factory<AppNotesPresenter> {
  @Override
  public AppNotesPresenter get() {
    return newInstance();
  }

  public static AppNotesPresenter newInstance() {
    return new AppNotesPresenter();
  }
}
