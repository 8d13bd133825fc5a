package com.fenmetor.livia.di.modules;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SqlBrite from the module with no inputs. No value is kept between get() calls.
 */
public final class DbSqlBriteFactory implements Factory<SqlBrite> {
  private final DbModule module;

  public DbSqlBriteFactory(DbModule module) {
    this.module = module;
  }

  public static DbSqlBriteFactory create(DbModule module) {
    return new DbSqlBriteFactory(module);
  }

  public static SqlBrite provideSqlBrite(DbModule module) {
    // A null result throws rather than propagating.
    return Preconditions.checkNotNull(module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SqlBrite get() {
    return provideSqlBrite(module);
  }
}
