/*
 * Dagger members injector for VideoCallActivity that sets two fields, mPresenter and
 * mCompositeSubscription, from the two Providers passed to the constructor. injectMembers fetches
 * each value and hands it to a static per-field setter. Those setters can also be called on their
 * own to set a single field.
 */
package com.fenmetor.livia.view.activity;

import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.subscriptions.CompositeSubscription;

@SuppressWarnings("WeakerAccess")
public final class VideoCallActivityMembersInjector implements MembersInjector<VideoCallActivity> {
  private final Provider<VideoCallDoctorPresenter> mPresenterProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public VideoCallActivityMembersInjector(
      Provider<VideoCallDoctorPresenter> mPresenterProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // The presenter is fetched and assigned before the subscription. A get() happens on every
    // call, so whether repeated injections share instances depends on how the providers are
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallActivity.mPresenter")
  public static void injectMPresenter(VideoCallActivity instance,
      VideoCallDoctorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.VideoCallActivity.mCompositeSubscription")
  public static void injectMCompositeSubscription(VideoCallActivity instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }
}
