/*
 * Supplies the computation rx.Scheduler from a ModelModule, either through a Factory instance or
 * through a static call that needs no instance.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing a Scheduler. This one always calls provideComputationScheduler.
 */
public final class ModelComputationSchedulerFactory implements Factory<rx.Scheduler> {
  /**
   * The held module is the only state, and it is asked again on every get, so no Scheduler is
   * cached here.
   */
  private final ModelModule module;

  public ModelComputationSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelComputationSchedulerFactory create(ModelModule module) {
    return new ModelComputationSchedulerFactory(module);
  }

  public static rx.Scheduler provideComputationScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideComputationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.Scheduler get() {
    return provideComputationScheduler(module);
  }
}
