package com.fenmetor.livia.di.modules;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a BriteDatabase that the module builds from a SqlBrite and an SQLiteOpenHelper. Nothing is
 * cached here, so each get() asks the module again.
 */
public final class DbBriteDatabaseFactory implements Factory<BriteDatabase> {
  private final DbModule module;

  private final Provider<SqlBrite> sqlBriteProvider;

  private final Provider<SQLiteOpenHelper> helperProvider;

  public DbBriteDatabaseFactory(DbModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  public static DbBriteDatabaseFactory create(DbModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    return new DbBriteDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  public static BriteDatabase provideBriteDatabase(DbModule module, SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing the null on.
    return Preconditions.checkNotNull(module.provideBriteDatabase(sqlBrite, helper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public BriteDatabase get() {
    // Arguments are resolved left to right: SqlBrite first, then the helper.
    return provideBriteDatabase(module, sqlBriteProvider.get(), helperProvider.get());
  }
}
