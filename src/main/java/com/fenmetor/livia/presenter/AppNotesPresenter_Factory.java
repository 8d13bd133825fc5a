package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. AppNotesPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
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
