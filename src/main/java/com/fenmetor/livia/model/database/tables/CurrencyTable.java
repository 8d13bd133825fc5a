/*
 * Holds the currency table's name and column names. Each instance keeps a ContentValues that
 * fromDto or the chained setters fill for one currency row. build returns that same object, so
 * setters called afterwards still change it, and each setter replaces its column's earlier value.
 */
package com.fenmetor.livia.model.database.tables;

import android.content.ContentValues;

import com.fenmetor.livia.model.dto.CurrencyDTO;

public final class CurrencyTable {
    public static final String TABLE_NAME = "currency_list";
    public static final String _ID = "_id";
    public static final String NAME = "name";
    public static final String SYMBOL = "symbol";

    private final ContentValues values = new ContentValues();

    public ContentValues build() {
        return values;
    }

    public CurrencyTable fromDto(CurrencyDTO currency) {
        id(currency.getId());
        name(currency.getName());
        symbol(currency.getSymbol());
        return this;
    }


    public CurrencyTable id(long id) {
        values.put(_ID, id);
        return this;
    }

    public CurrencyTable name(String name) {
        values.put(NAME, name);
        return this;
    }

    public CurrencyTable symbol(String symbol) {
        values.put(SYMBOL, symbol);
        return this;
    }


}
