/*
 * Dagger members injector for UploadPrescription. It holds one provider per injected field and, in
 * injectMembers, takes a value from each and writes it through the static helpers. The helpers
 * assign the fields directly, so those fields must stay visible from this package, and each helper
 * carries an InjectedFieldSignature naming the field it fills.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets mImageChooserHelper and mPrescriptionManager on an already constructed presenter. The
 * providers are asked again on every injectMembers call.
 */
public final class UploadPrescriptionInjector implements MembersInjector<UploadPrescription> {
  private final Provider<ImageChooserHelper> mImageChooserHelperProvider;

  private final Provider<SaveClaimFormManager> mPrescriptionManagerProvider;

  public UploadPrescriptionInjector(Provider<ImageChooserHelper> mImageChooserHelperProvider,
      Provider<SaveClaimFormManager> mPrescriptionManagerProvider) {
    this.mImageChooserHelperProvider = mImageChooserHelperProvider;
    this.mPrescriptionManagerProvider = mPrescriptionManagerProvider;
  }

  @Override
  public void injectMembers(UploadPrescription instance) {
    // The image chooser helper is set before the manager; whether get returns a new or a shared
    // object depends on how each provider was bound.
    injectMImageChooserHelper(instance, mImageChooserHelperProvider.get());
    injectMPrescriptionManager(instance, mPrescriptionManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadPrescription.mImageChooserHelper")
  public static void injectMImageChooserHelper(UploadPrescription instance,
      ImageChooserHelper mImageChooserHelper) {
    instance.mImageChooserHelper = mImageChooserHelper;
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.UploadPrescription.mPrescriptionManager")
  public static void injectMPrescriptionManager(UploadPrescription instance,
      SaveClaimFormManager mPrescriptionManager) {
    instance.mPrescriptionManager = mPrescriptionManager;
  }
}
