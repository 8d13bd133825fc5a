/*
 * Supplies the IO rx.Scheduler from a ModelModule; get and the static provideIoScheduler share one
 * path, so both apply the null check.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing a Scheduler. This one always calls provideIoScheduler.
 */
public final class ModelIoSchedulerFactory implements Factory<rx.Scheduler> {
  private final ModelModule module;

  public ModelIoSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelIoSchedulerFactory create(ModelModule module) {
    return new ModelIoSchedulerFactory(module);
  }

  /**
   * Static entry for callers that hold a module but no factory instance.
   */
  public static rx.Scheduler provideIoScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Not cached: each call asks the module again.
   */
  @Override public rx.Scheduler get() {
    return provideIoScheduler(module);
  }
}
