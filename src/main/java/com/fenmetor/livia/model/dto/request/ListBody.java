/*
 * Holds paging values, offset and limit, plus an option code and an optional month and year for
 * list requests; each longer constructor fills more fields than the shorter ones.
 */
package com.fenmetor.livia.model.dto.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListBody {

    @Expose
    @SerializedName("offset")
    private final int startPosition;

    @Expose
    @SerializedName("limit")
    private int limit;

    @Expose
    @SerializedName("option")
    private int option;

    @Expose
    @SerializedName("month")
    private int month;

    @Expose
    @SerializedName("year")
    private String year;


    /**
     * Sets only the offset; limit and option are primitives, so they are still sent, as 0.
     */
    public ListBody(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getLimit() {
        return limit;
    }

    public int getOption() {
        return option;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public ListBody(int startPosition, int limit) {
        this.startPosition = startPosition;
        this.limit = limit;
    }

    public ListBody(int startPosition, int limit, int option) {
        this.startPosition = startPosition;
        this.limit = limit;
        this.option = option;
    }

    /**
     * Month and year are copied only when meaningful. A month of 0 or below leaves the field at 0,
     * and a null or empty year stays null, which Gson omits by default. For example, (0, 20, 1, 0,
     * "") sends offset 0, limit 20, option 1, month 0 and no year.
     */
    public ListBody(int startPosition, int limit, int option, int month, String year) {
        this.startPosition = startPosition;
        this.limit = limit;
        this.option = option;

        if (month > 0)
            this.month = month;

        if (!TextUtils.isEmpty(year))
            this.year = year;
    }

}
