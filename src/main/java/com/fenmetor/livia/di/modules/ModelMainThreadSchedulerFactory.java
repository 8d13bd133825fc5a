/*
 * Supplies the main-thread rx.Scheduler by delegating to a ModelModule and adding only a null
 * check on the result.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing a Scheduler. This one always calls provideMainThreadScheduler.
 */
public final class ModelMainThreadSchedulerFactory implements Factory<rx.Scheduler> {
  private final ModelModule module;

  public ModelMainThreadSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor, with no extra setup or caching.
   */
  public static ModelMainThreadSchedulerFactory create(ModelModule module) {
    return new ModelMainThreadSchedulerFactory(module);
  }

  public static rx.Scheduler provideMainThreadScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates on every call, so any sharing of one Scheduler is up to the module.
   */
  @Override public rx.Scheduler get() {
    return provideMainThreadScheduler(module);
  }
}
