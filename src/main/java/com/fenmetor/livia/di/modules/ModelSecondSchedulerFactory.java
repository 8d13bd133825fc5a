package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing g_2. This one always calls provideSecondScheduler.
 */
public final class ModelSecondSchedulerFactory implements Factory<rx.g_2> {
  private final ModelModule module;

  public ModelSecondSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelSecondSchedulerFactory create(ModelModule module) {
    return new ModelSecondSchedulerFactory(module);
  }

  public static rx.g_2 provideSecondScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSecondScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.g_2 get() {
    return provideSecondScheduler(module);
  }
}
