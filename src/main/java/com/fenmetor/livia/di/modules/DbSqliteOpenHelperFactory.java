/*
 * Supplies an SQLiteOpenHelper that DbModule builds from a Context. Each get() pulls a Context
 * from contextProvider and calls the module again, so nothing is kept between calls, and whether
 * helpers are shared depends on the module.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbSqliteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbSqliteOpenHelperFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DbSqliteOpenHelperFactory create(DbModule module, Provider<Context> contextProvider) {
    return new DbSqliteOpenHelperFactory(module, contextProvider);
  }

  public static SQLiteOpenHelper provideSqliteOpenHelper(DbModule module, Context context) {
    return Preconditions.checkNotNull(module.provideSQLiteOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SQLiteOpenHelper get() {
    return provideSqliteOpenHelper(module, contextProvider.get());
  }
}
