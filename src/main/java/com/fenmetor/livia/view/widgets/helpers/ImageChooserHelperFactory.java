/*
 * Dagger Factory that builds an ImageChooserHelper and fills its mContext field from the Context
 * provider.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageChooserHelperFactory implements Factory<ImageChooserHelper> {
  private final Provider<Context> contextProvider;

  public ImageChooserHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageChooserHelper get() {
    // Each call creates a new helper and takes a Context from the provider, so no helper is shared
    // between calls.
    ImageChooserHelper instance = newInstance();
    ImageChooserHelperMembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static ImageChooserHelperFactory create(Provider<Context> contextProvider) {
    return new ImageChooserHelperFactory(contextProvider);
  }

  public static ImageChooserHelper newInstance() {
    return new ImageChooserHelper();
  }
}
