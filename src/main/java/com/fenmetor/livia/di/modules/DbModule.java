/*
 * Dagger module that wires SQLBrite over the app's SQLite helper. The Context builds an
 * AppDatabaseHelper with the schema version taken from the db_version integer resource. SqlBrite
 * is created with a logger that forwards to Logger, and the two combine into a BriteDatabase whose
 * queries run on the io scheduler with logging on.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.antalika.pharmacy.R;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.fenmetor.livia.model.database.AppDatabaseHelper;
import com.fenmetor.livia.utils.Logger;

import dagger.Module;
import dagger.Provides;

import rx.schedulers.Schedulers;

@Module
public final class DbModule {

    private void log(String message) {
        Logger.infoObject(this, message);
    }

    @Provides
    BriteDatabase provideBriteDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
        BriteDatabase briteDatabase = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        briteDatabase.setLoggingEnabled(true);

        return briteDatabase;
    }

    @Provides
    SQLiteOpenHelper provideSQLiteOpenHelper(Context context) {
        // Changing the db_version resource value changes the version handed to the helper.
        return new AppDatabaseHelper(context, context.getResources()
                .getInteger(R.integer.db_version));
    }

    @Provides
    SqlBrite provideSqlBrite() {
        return SqlBrite.create(message -> log(message));
    }


}
