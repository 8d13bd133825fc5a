package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.LiviaExtendedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LiviaExtendedApiService straight from the module with no inputs. Nothing is stored, so each
 * get() calls the module again.
 */
public final class PresenterExtendedApiServiceFactory implements Factory<LiviaExtendedApiService> {
  private final PresenterModule module;

  public PresenterExtendedApiServiceFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterExtendedApiServiceFactory create(PresenterModule module) {
    return new PresenterExtendedApiServiceFactory(module);
  }

  public static LiviaExtendedApiService provideExtendedApiService(PresenterModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideModelFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LiviaExtendedApiService get() {
    return provideExtendedApiService(module);
  }
}
