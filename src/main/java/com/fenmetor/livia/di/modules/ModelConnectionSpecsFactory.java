/*
 * Supplies the list of OkHttp ConnectionSpecs straight from ModelModule, with no inputs. Each
 * get() asks the module again. ModelOkHttpClientFactory takes a provider of this same list type as
 * its last input.
 */
package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.ConnectionSpec;

public final class ModelConnectionSpecsFactory implements Factory<List<ConnectionSpec>> {
  private final ModelModule module;

  public ModelConnectionSpecsFactory(ModelModule module) {
    this.module = module;
  }

  public static ModelConnectionSpecsFactory create(ModelModule module) {
    return new ModelConnectionSpecsFactory(module);
  }

  /**
   * A null list is rejected with a NullPointerException. An empty list passes the check unchanged.
   */
  public static List<ConnectionSpec> provideConnectionSpecs(ModelModule module) {
    return Preconditions.checkNotNull(module.provideConnectionSpecs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public List<ConnectionSpec> get() {
    return provideConnectionSpecs(module);
  }
}
