package com.fenmetor.livia.utils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger members injector that sets the OkHttpClient field of CustomAppGlideModule.
 */
public final class CustomAppGlideModule_MembersInjector implements MembersInjector<CustomAppGlideModule> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CustomAppGlideModule_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<CustomAppGlideModule> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CustomAppGlideModule_MembersInjector(okHttpClientProvider);
  }

  /**
   * Asks the provider on every call. The field must stay visible to this package under the name in
   * the annotation.
   */
  @Override
  public void injectMembers(CustomAppGlideModule instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.CustomAppGlideModule.okHttpClient")
  public static void injectOkHttpClient(CustomAppGlideModule instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
