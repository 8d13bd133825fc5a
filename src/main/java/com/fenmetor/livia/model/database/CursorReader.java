/*
 * Static helpers that read one column of a cursor's current row by column name.
 * getColumnIndexOrThrow makes an unknown name fail with IllegalArgumentException instead of
 * returning -1.
 */
package com.fenmetor.livia.model.database;

import android.database.Cursor;

public final class CursorReader {
    public static String readString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int readInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long readLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
