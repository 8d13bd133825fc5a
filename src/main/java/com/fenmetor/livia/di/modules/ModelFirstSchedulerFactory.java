package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing g_2. This one always calls provideFirstScheduler.
 */
public final class ModelFirstSchedulerFactory implements Factory<rx.g_2> {
  private final ModelModule module;

  public ModelFirstSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelFirstSchedulerFactory create(ModelModule module) {
    return new ModelFirstSchedulerFactory(module);
  }

  public static rx.g_2 provideFirstScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideFirstScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.g_2 get() {
    return provideFirstScheduler(module);
  }
}
