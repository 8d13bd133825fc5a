/*
 * Dagger MembersInjector that gives a BaseFragment its RxJava CompositeSubscription. Each
 * injectMembers call asks the provider for a subscription and stores it in mCompositeSubscription
 * through the static helper. Whether fragments share one instance depends on how the provider is
 * bound, not on this class.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import rx.subscriptions.CompositeSubscription;

public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public BaseFragmentInjector(Provider<CompositeSubscription> compositeSubscriptionProvider) {
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectCompositeSubscription(instance, compositeSubscriptionProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseFragment.mCompositeSubscription")
    public static void injectCompositeSubscription(BaseFragment baseFragment, CompositeSubscription compositeSubscription) {
        baseFragment.mCompositeSubscription = compositeSubscription;
    }
}
