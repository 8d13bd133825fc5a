package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing a Scheduler. This one always calls provideMainThreadScheduler.
 */
public final class ModelThirdSchedulerFactory implements Factory<rx.Scheduler> {
  private final ModelModule module;

  public ModelThirdSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelThirdSchedulerFactory create(ModelModule module) {
    return new ModelThirdSchedulerFactory(module);
  }

  public static rx.Scheduler provideThirdScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.Scheduler get() {
    return provideThirdScheduler(module);
  }
}
