package com.fenmetor.livia.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.model.LiviaExtendedApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Dagger members injector that assigns five fields of LocationHelper from their providers.
 */
public final class LocationHelper_MembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<Scheduler> mIOThreadProvider;

  private final Provider<PublishSubject<Location>> mLocationPublishSubjectProvider;

  private final Provider<LiviaExtendedApiService> mDataRepositoryProvider;

  private final Provider<PublishSubject<LatLng>> mLatLngPublishSubjectProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public LocationHelper_MembersInjector(
      Provider<Scheduler> mIOThreadProvider,
      Provider<PublishSubject<Location>> mLocationPublishSubjectProvider,
      Provider<LiviaExtendedApiService> mDataRepositoryProvider,
      Provider<PublishSubject<LatLng>> mLatLngPublishSubjectProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    this.mIOThreadProvider = mIOThreadProvider;
    this.mLocationPublishSubjectProvider = mLocationPublishSubjectProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mLatLngPublishSubjectProvider = mLatLngPublishSubjectProvider;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public static MembersInjector<LocationHelper> create(
      Provider<Scheduler> mIOThreadProvider,
      Provider<PublishSubject<Location>> mLocationPublishSubjectProvider,
      Provider<LiviaExtendedApiService> mDataRepositoryProvider,
      Provider<PublishSubject<LatLng>> mLatLngPublishSubjectProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new LocationHelper_MembersInjector(
        mIOThreadProvider,
        mLocationPublishSubjectProvider,
        mDataRepositoryProvider,
        mLatLngPublishSubjectProvider,
        mCompositeSubscriptionProvider);
  }

  /**
   * Every provider is asked for a value on each call, so provider scoping decides whether two
   * helpers share subjects and subscriptions.
   */
  @Override
  public void injectMembers(LocationHelper instance) {
    injectMIOThread(instance, mIOThreadProvider.get());
    injectMLocationPublishSubject(instance, mLocationPublishSubjectProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMLatLngPublishSubject(instance, mLatLngPublishSubjectProvider.get());
    injectMCompositeSubscription(instance, mCompositeSubscriptionProvider.get());
  }

  /**
   * Writes the field directly, so LocationHelper.mIOThread must stay visible to this package under
   * the name in the annotation.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.mIOThread")
  public static void injectMIOThread(LocationHelper instance, @Named("io") Scheduler mIOThread) {
    instance.mIOThread = mIOThread;
  }

  /**
   * Same direct field write. The subject instance comes from its provider's scope.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.mLocationPublishSubject")
  public static void injectMLocationPublishSubject(LocationHelper instance,
      PublishSubject<Location> mLocationPublishSubject) {
    instance.mLocationPublishSubject = mLocationPublishSubject;
  }

  /**
   * Assigns the API service field named in the annotation.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.mDataRepository")
  public static void injectMDataRepository(LocationHelper instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  /**
   * Same direct field write, for the LatLng subject field.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.mLatLngPublishSubject")
  public static void injectMLatLngPublishSubject(LocationHelper instance,
      PublishSubject<LatLng> mLatLngPublishSubject) {
    instance.mLatLngPublishSubject = mLatLngPublishSubject;
  }

  /**
   * Same direct field write. Whether the CompositeSubscription is shared between helpers depends
   * on its provider.
   */
  @InjectedFieldSignature("com.fenmetor.livia.utils.LocationHelper.mCompositeSubscription")
  public static void injectMCompositeSubscription(LocationHelper instance,
      CompositeSubscription mCompositeSubscription) {
    instance.mCompositeSubscription = mCompositeSubscription;
  }
}
