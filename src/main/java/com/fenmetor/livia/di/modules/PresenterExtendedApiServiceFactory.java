package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.ExtendedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExtendedApiService straight from the module with no inputs. Nothing is stored, so each
 * get() calls the module again.
 */
public final class PresenterExtendedApiServiceFactory implements Factory<ExtendedApiService> {
  private final PresenterModule module;

  public PresenterExtendedApiServiceFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterExtendedApiServiceFactory create(PresenterModule module) {
    return new PresenterExtendedApiServiceFactory(module);
  }

  public static ExtendedApiService provideExtendedApiService(PresenterModule module) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.provideExtendedApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ExtendedApiService get() {
    return provideExtendedApiService(module);
  }
}
