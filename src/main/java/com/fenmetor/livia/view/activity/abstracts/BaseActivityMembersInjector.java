/*
 * Fills the three injected fields of a BaseActivity from Dagger providers. The constructor stores
 * one provider per field, and injectMembers asks each provider for a value in turn: handler,
 * shared preferences, then composite subscription. Each value goes to a static setter that assigns
 * the field directly, and the setter can also be called alone to set just one field.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.SharedPreferences;
import android.os.Handler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.subscriptions.CompositeSubscription;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Handler> mHandlerProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public BaseActivityMembersInjector(Provider<Handler> mHandlerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  /**
   * Every call asks all three providers again. Injecting the same activity twice therefore
   * replaces each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMHandler(instance, mHandlerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mHandler")
  public static void injectMHandler(BaseActivity instance, Handler mHandler) {
    // The direct assignment compiles only because the field is not private and this class shares
    // BaseActivity's package.
    instance.mHandler = mHandler;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mSharedPreferences")
  public static void injectMSharedPreferences(BaseActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mCompositeSubscription")
  public static void injectMCompositeSubscription(BaseActivity instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }
}
