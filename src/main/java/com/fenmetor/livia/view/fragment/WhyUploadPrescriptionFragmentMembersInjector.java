package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.WhyUploadPrescriptionPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for WhyUploadPrescriptionFragment. It sets mWhyUploadPrescription and
 * calls get() on the provider for every injection.
 */
public final class WhyUploadPrescriptionFragmentMembersInjector implements MembersInjector<WhyUploadPrescriptionFragment> {
  private final Provider<WhyUploadPrescriptionPresenter> mWhyUploadPrescriptionProvider;

  public WhyUploadPrescriptionFragmentMembersInjector(Provider<WhyUploadPrescriptionPresenter> mWhyUploadPrescriptionProvider) {
    this.mWhyUploadPrescriptionProvider = mWhyUploadPrescriptionProvider;
  }

  @Override
  public void injectMembers(WhyUploadPrescriptionFragment instance) {
    injectMWhyUploadPrescription(instance, mWhyUploadPrescriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment.mWhyUploadPrescription")
  public static void injectMWhyUploadPrescription(WhyUploadPrescriptionFragment instance, WhyUploadPrescriptionPresenter mWhyUploadPrescription) {
    instance.mWhyUploadPrescription = mWhyUploadPrescription;
  }
}
