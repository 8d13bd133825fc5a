package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of three factories producing g_2. This one always calls provideThirdScheduler.
 */
public final class ModelThirdSchedulerFactory implements Factory<rx.g_2> {
  private final ModelModule module;

  public ModelThirdSchedulerFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelThirdSchedulerFactory create(ModelModule module) {
    return new ModelThirdSchedulerFactory(module);
  }

  public static rx.g_2 provideThirdScheduler(ModelModule module) {
    // A null scheduler throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideThirdScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public rx.g_2 get() {
    return provideThirdScheduler(module);
  }
}
