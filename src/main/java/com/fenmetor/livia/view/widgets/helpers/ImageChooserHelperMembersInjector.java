package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ImageChooserHelperMembersInjector implements MembersInjector<ImageChooserHelper> {
  @InjectedFieldSignature("com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper.mContext")
  public static void injectMContext(ImageChooserHelper instance, Context mContext) {
    // Writes the field directly, so mContext must stay visible to this package.
    instance.mContext = mContext;
  }
}
