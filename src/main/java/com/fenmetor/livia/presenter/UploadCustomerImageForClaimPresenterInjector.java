/*
 * Dagger members injector that sets the image chooser helper of an
 * UploadCustomerImageForClaimPresenter from a provider. The static setter can also be used
 * directly with a ready helper.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UploadCustomerImageForClaimPresenterInjector implements MembersInjector<UploadCustomerImageForClaimPresenter> {
  /**
   * The provider is queried on each injectMembers call, so each injection may receive a different
   * helper instance.
   */
  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  public UploadCustomerImageForClaimPresenterInjector(Provider<ImageChooserHelper> mImageChooserHelperProvider) {
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
  }

  @Override
  public void injectMembers(UploadCustomerImageForClaimPresenter instance) {
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadCustomerImageForClaimPresenter.mImageChooserHelper")
  public static void injectMImageChooserHelper(UploadCustomerImageForClaimPresenter instance,
      ImageChooserHelper mImageChooserHelper) {
    // Writes the field directly, so the field must be visible from this package.
    instance.mImageChooserHelper = mImageChooserHelper;
  }
}
