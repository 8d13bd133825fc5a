/*
 * Claim types with a single constant, OUTPATIENT, which holds its name string resource and index 1
 * and is serialised by Gson as "1".
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum TypeOfClaim {

    @SerializedName("1") OUTPATIENT(R.string.out_patient,1);

    private int mNameResId;
    private int mTypeIndex;

    TypeOfClaim(int nameResId, int typeIndex){
        mNameResId = nameResId;
        mTypeIndex = typeIndex;
    }

    public int getNameResId(){
        return mNameResId;
    }

    public int getTypeIndex(){
        return mTypeIndex;
    }

    /**
     * Copies values() into a new ArrayList, so at present this returns a one-element list.
     */
    public static List<TypeOfClaim> getTypes(){

         List<TypeOfClaim> types = new ArrayList<>();

        Collections.addAll(types, values());
        return types;
    }




}
