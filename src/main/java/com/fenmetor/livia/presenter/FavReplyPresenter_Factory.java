/*
 * get forwards to the static newInstance, so each request yields a distinct FavReplyPresenter and
 * no instance is shared through this factory.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. FavReplyPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class FavReplyPresenter_Factory implements Factory<FavReplyPresenter> {
  @Override
  public FavReplyPresenter get() {
    return newInstance();
  }

  public static FavReplyPresenter newInstance() {
    return new FavReplyPresenter();
  }
}
