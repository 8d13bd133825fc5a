/*
 * Dagger members injector that sets GoogleRoutesHelper's context, routes API client and IO
 * scheduler fields on an instance that already exists. The constructor keeps one provider per
 * field. injectMembers takes a value from each provider and passes it to a static setter that
 * writes the field directly, so those fields must be reachable from this package.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import rx.Scheduler;

public final class GoogleRoutesHelperMembersInjector implements MembersInjector<GoogleRoutesHelper> {
  private final Provider<Context> mContextProvider;
  private final Provider<IGoogleRoutesApi> mIGoogleRoutesApiProvider;
  /**
   * Supplies the rx Scheduler stored in mIOThread; which thread it runs work on is decided by the
   * provider's binding.
   */
  private final Provider<Scheduler> mIOThreadProvider;

  public GoogleRoutesHelperMembersInjector(Provider<Context> mContextProvider, Provider<IGoogleRoutesApi> mIGoogleRoutesApiProvider, Provider<Scheduler> mIOThreadProvider) {
    this.mContextProvider = mContextProvider;
    this.mIGoogleRoutesApiProvider = mIGoogleRoutesApiProvider;
    this.mIOThreadProvider = mIOThreadProvider;
  }

  /**
   * Injects in the order context, API, scheduler, and asks every provider for a value on each
   * call.
   */
  @Override
  public void injectMembers(GoogleRoutesHelper instance) {
    injectContext(instance, mContextProvider.get());
    injectIGoogleRoutesApi(instance, mIGoogleRoutesApiProvider.get());
    injectIOThread(instance, mIOThreadProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mContext")
  public static void injectContext(GoogleRoutesHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mIGoogleRoutesApi")
  public static void injectIGoogleRoutesApi(GoogleRoutesHelper instance, IGoogleRoutesApi mIGoogleRoutesApi) {
    instance.mIGoogleRoutesApi = mIGoogleRoutesApi;
  }

  /**
   * Static, so the scheduler field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.GoogleRoutesHelper.mIOThread")
  public static void injectIOThread(GoogleRoutesHelper instance, Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }
}
