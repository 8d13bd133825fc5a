package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing a Scheduler. This one always calls provideComputationScheduler.
 */
public final class ModelFirstSchedulerFactory implements Factory<rx.Scheduler> {
  private final ModelModule module;

  public ModelFirstSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelFirstSchedulerFactory create(ModelModule module) {
    return new ModelFirstSchedulerFactory(module);
  }

  public static rx.Scheduler provideFirstScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.Scheduler get() {
    return provideFirstScheduler(module);
  }
}
