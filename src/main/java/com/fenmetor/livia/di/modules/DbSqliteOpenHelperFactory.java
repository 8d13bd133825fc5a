package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import h.a.a;

/**
 * Supplies the module's SQLiteOpenHelper, using a Context fetched from contextProvider again on
 * every get().
 */
public final class DbSqliteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final a<Context> contextProvider;

  public DbSqliteOpenHelperFactory(DbModule module, a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DbSqliteOpenHelperFactory create(DbModule module, a<Context> contextProvider) {
    return new DbSqliteOpenHelperFactory(module, contextProvider);
  }

  public static SQLiteOpenHelper provideSqliteOpenHelper(DbModule module, Context context) {
    // A null helper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSqliteOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SQLiteOpenHelper get() {
    return provideSqliteOpenHelper(module, contextProvider.get());
  }
}
