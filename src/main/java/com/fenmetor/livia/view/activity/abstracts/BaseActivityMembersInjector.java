package com.fenmetor.livia.view.activity.abstracts;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.subscriptions.CompositeSubscription;

/**
 * Static setters for BaseActivity's injected fields. Each stores the given value as it is. The
 * fields are written directly from this package, so they cannot be made private.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.BaseActivity.mHandler")
  public static void injectMHandler(BaseActivity instance, Handler mHandler) {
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
