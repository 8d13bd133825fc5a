/*
 * Dagger MembersInjector that sets ImageChooserHelper.mContext on an already constructed instance
 * from a Context provider.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ImageChooserHelperMembersInjector implements MembersInjector<ImageChooserHelper> {
  private final Provider<Context> mContextProvider;

  public ImageChooserHelperMembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(ImageChooserHelper instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper.mContext")
  public static void injectMContext(ImageChooserHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
