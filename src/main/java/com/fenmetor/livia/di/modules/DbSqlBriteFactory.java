package com.fenmetor.livia.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies c_2 from the module with no inputs. No value is kept between get() calls.
 */
public final class DbSqlBriteFactory implements Factory<com.squareup.sqlbrite.c_2> {
  private final DbModule module;

  public DbSqlBriteFactory(DbModule module) {
    this.module = module;
  }

  public static DbSqlBriteFactory create(DbModule module) {
    return new DbSqlBriteFactory(module);
  }

  public static com.squareup.sqlbrite.c_2 provideSqlBrite(DbModule module) {
    // A null result throws rather than propagating.
    return Preconditions.checkNotNull(module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public com.squareup.sqlbrite.c_2 get() {
    return provideSqlBrite(module);
  }
}
