/*
 * Concrete, final database helper; it only passes the context and schema version to the base
 * class.
 */
package com.fenmetor.livia.model.database;

import android.content.Context;

public final class AppDatabaseHelper extends BaseDatabaseHelper {

    public AppDatabaseHelper(Context context, int version) {
        super(context, version);
    }
}
