/*
 * Name titles whose Gson names are the written abbreviations, each holding a display string.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum NamePrefix {
    @SerializedName("Mr.")
    MR(R.string.mr_prefix),
    @SerializedName("Ms.")
    MS(R.string.ms_prefix),
    @SerializedName("Mrs.")
    MRS(R.string.mrs_prefix),
    @SerializedName("Dr.")
    DR(R.string.dr_prefix),
    @SerializedName("Prof.")
    PROF(R.string.prof_prefix);

    private int mNameResId;

    NamePrefix(int nameResId) {
        mNameResId = nameResId;
    }

    /**
     * Uses id as the declaration index: 0 gives MR, 4 gives PROF, and 5 or more falls back to MR.
     * A negative id throws ArrayIndexOutOfBoundsException.
     */
    public static NamePrefix getNamePrefix(int id) {
        return id < values().length ? values()[id] : MR;
    }

    /**
     * Returns a new mutable list on each call.
     */
    public static List<NamePrefix> getNamePrefixes() {
        List<NamePrefix> prefixes = new ArrayList<>();
        Collections.addAll(prefixes, values());
        return prefixes;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
