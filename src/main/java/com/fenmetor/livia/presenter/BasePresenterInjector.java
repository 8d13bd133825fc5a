/*
 * Dagger members injector that sets the mImageChooserHelper field of a BaseUserProfilePresenter.
 * injectMembers asks the provider for a helper on every call and passes it to the static setter.
 * The setter writes the field directly, so that field has to stay reachable from this package.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BasePresenterInjector implements MembersInjector<BaseUserProfilePresenter> {
  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  public BasePresenterInjector(Provider<ImageChooserHelper> mImageChooserHelperProvider) {
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
  }

  @Override
  public void injectMembers(BaseUserProfilePresenter instance) {
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.BaseUserProfilePresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(BaseUserProfilePresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    instance.mImageChooserHelper = mImageChooserHelper;
  }
}
