/*
 * Creates and upgrades the app's SQLite database from a fixed set of CREATE TABLE statements kept
 * in a static map keyed by table name. onCreate runs every statement in the map's order. onUpgrade
 * drops every table named in the map and then calls onCreate, so any version change rebuilds all
 * these tables empty. The database file name comes from a string resource, and the version comes
 * from whoever constructs the subclass.
 */
package com.fenmetor.livia.model.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.database.tables.CountryTable;
import com.fenmetor.livia.model.database.tables.CurrencyTable;
import com.fenmetor.livia.model.database.tables.InsuranceCompanyTable;
import com.fenmetor.livia.utils.Logger;

import java.util.LinkedHashMap;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    public BaseDatabaseHelper(Context context, int version) {
        // The name is read from resources here, so the context must be usable at construction
        // time; the null cursor factory gives SQLite's default cursors.
        super(context, context.getString(R.string.db_name), null, version);

    }

    /**
     * Insertion order matters: LinkedHashMap iterates in put order, so the countries table is
     * created before the insurance table that references it.
     */
    protected static final LinkedHashMap<String, String> tableSchemas = new LinkedHashMap<>();


    static {
        tableSchemas.put(
                CountryTable.TABLE_NAME,
                "CREATE TABLE " + CountryTable.TABLE_NAME + "(" +
                        CountryTable._ID + " INTEGER NOT NULL PRIMARY KEY," +
                        CountryTable.NAME + " TEXT NOT NULL," +
                        CountryTable.CODE_COUNTRY + " TEXT NOT NULL," +
                        CountryTable.CODE_PHONE + " TEXT NOT NULL," +
                        CountryTable.CURRENCY_SYMBOL + " TEXT NOT NULL," +
                        CountryTable.DEFAULT_CURRENCY + " TEXT NOT NULL," +
                        CountryTable.DIGIT_PHONE_NUMBER + " INTEGER NOT NULL," +
                        CountryTable.FLAG + " TEXT NOT NULL" +
                        ")"
        );

        // The country id column references the countries table's id, so this entry must stay after
        // the countries entry.
        tableSchemas.put(
                InsuranceCompanyTable.TABLE_NAME,
                "CREATE TABLE " + InsuranceCompanyTable.TABLE_NAME + "(" +
                        InsuranceCompanyTable._ID + " INTEGER NOT NULL PRIMARY KEY," +
                        InsuranceCompanyTable.NAME + " TEXT NOT NULL," +
                        InsuranceCompanyTable.COUNTRY_ID + " INTEGER NOT NULL REFERENCES " + CountryTable.TABLE_NAME + "(" + CountryTable._ID + ")," +
                        InsuranceCompanyTable.COUNTRY + " TEXT NOT NULL" +
                        ")"
        );
        tableSchemas.put(
                CurrencyTable.TABLE_NAME,
                "CREATE TABLE " + CurrencyTable.TABLE_NAME + "(" +
                        CurrencyTable._ID + " INTEGER NOT NULL PRIMARY KEY," +
                        CurrencyTable.NAME + " TEXT NOT NULL," +
                        CurrencyTable.SYMBOL + " TEXT NOT NULL" +
                        ")"
        );
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.infoObject(this, "onCreate DB ");
        // Each statement runs separately; if one fails, execSQL throws and the tables after it are
        // not created.
        for (String tableSchema : tableSchemas.values()) {
            Logger.infoObject(this, "onCreate table " + tableSchema);
            db.execSQL(tableSchema);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.infoObject(this, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");

        // Tables are dropped by key, in the same order. IF EXISTS lets this run even when a table
        // was never created. Tables not listed in the map are left untouched.
        for (String tableName : tableSchemas.keySet()) {
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        }
        // Recreates the dropped tables with the current schemas and no rows.
        onCreate(db);
    }


}
