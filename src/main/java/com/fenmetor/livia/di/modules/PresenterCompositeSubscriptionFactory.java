/*
 * Dagger factory for the CompositeSubscription that PresenterModule provides. get() delegates to
 * the static provideCompositeSubscription, which asks the module afresh on every call.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterCompositeSubscriptionFactory implements Factory<rx.subscriptions.CompositeSubscription> {
  /**
   * Each get() calls the module again. Whether callers share one CompositeSubscription therefore
   * depends on what provideCompositeSubscription returns.
   */
  private final PresenterModule module;

  public PresenterCompositeSubscriptionFactory(PresenterModule module) {
    this.module = module;
  }
  /**
   * A null CompositeSubscription from the module becomes a NullPointerException with this message.
   */
  public static rx.subscriptions.CompositeSubscription provideCompositeSubscription(PresenterModule module) {
    return Preconditions.checkNotNull(module.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.subscriptions.CompositeSubscription get() {
    return provideCompositeSubscription(module);
  }
}
