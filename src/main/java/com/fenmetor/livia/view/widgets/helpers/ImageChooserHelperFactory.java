package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;

import dagger.internal.Factory;

import h.a.a;

public final class ImageChooserHelperFactory implements Factory<ImageChooserHelper> {
  private final a<Context> contextProvider;

  public ImageChooserHelperFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageChooserHelper get() {
    // A new helper is built on every get(), and its context is set after construction.
    ImageChooserHelper instance = newInstance();
    ImageChooserHelperMembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static ImageChooserHelperFactory create(a<Context> contextProvider) {
    return new ImageChooserHelperFactory(contextProvider);
  }

  /**
   * Returns the helper with mContext still unset; get() fills it in.
   */
  public static ImageChooserHelper newInstance() {
    return new ImageChooserHelper();
  }
}
