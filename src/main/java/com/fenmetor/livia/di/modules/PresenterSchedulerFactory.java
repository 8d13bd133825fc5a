package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterSchedulerFactory implements Factory<rx.q.b_2> {
  /**
   * A null b_2 from the module becomes a NullPointerException with this message.
   */
  public static rx.q.b_2 providePresenterScheduler(PresenterModule module) {
    return Preconditions.checkNotNull(module.providePresenterScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.q.b_2 get() {
    return providePresenterScheduler(null);
  }
}
