/*
 * Lists sickness conditions, each pairing a string resource for its displayed name with a numeric
 * index. Gson reads and writes each constant as the quoted text of that index, "1" to "4".
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SicknessCondition {

    @SerializedName("1") ACUTE(R.string.acute,1),
    @SerializedName("2") CHRONIC(R.string.chronic,2),
    @SerializedName("3") CONGENITAL(R.string.congenital,3),
    @SerializedName("4") RECURRENT(R.string.recurrent,4);

    private int mNameResId;
    private int mTypeIndex;

    SicknessCondition(int nameResId, int typeIndex){
        mNameResId = nameResId;
        mTypeIndex = typeIndex;
    }

    public int getNameResId(){
        return mNameResId;
    }

    public int getTypeIndex(){
        return mTypeIndex;
    }

    public static List<SicknessCondition> getTypes(){

        List<SicknessCondition> types = new ArrayList<>();

        // getTypes copies values() into a new ArrayList in declaration order, so callers may
        // change the list without touching the enum.
        Collections.addAll(types, values());
        return types;
    }


}
