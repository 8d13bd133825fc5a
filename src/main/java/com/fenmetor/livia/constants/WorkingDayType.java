/*
 * Two day kinds, working and holiday. Each holds an index, a name string, a hint string and a
 * round background drawable. getType turns an index back into a constant, and getTypes lists both
 * constants in declaration order.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum WorkingDayType {

    /**
     * WORKING is declared first with index 1 and HOLIDAY second with index 0, so getTypes yields
     * WORKING before HOLIDAY even though its index is higher.
     */
    @SerializedName("1") WORKING(1,R.string.working_day,R.string.working,R.drawable.worked_day_round),
    @SerializedName("0") HOLIDAY(0,R.string.holiday,R.string.output,R.drawable.holiday_round);

    private int mTypeIndex;
    private int mNameResId;
    private int mHintResId;
    private int mBackgroundResId;

    WorkingDayType(int typeIndex, int nameResId, int hintResId, int backgroundResId){
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mHintResId = hintResId;
        mBackgroundResId = backgroundResId;
    }

    public int getmBackgroundResId() {
        return mBackgroundResId;
    }

    public int getmHintResId() {
        return mHintResId;
    }

    public int getmNameResId() {
        return mNameResId;
    }

    public int getmTypeIndex(){
        return mTypeIndex;
    }

    /**
     * Any index other than 0 or 1, such as 2, falls through the loop and yields HOLIDAY.
     */
    public static WorkingDayType getType(int typeIndex){
        for (WorkingDayType workingDayType : values()){
            if(workingDayType.getmTypeIndex()==typeIndex)
                return workingDayType;
        }
        return HOLIDAY;
    }

    public static List<WorkingDayType> getTypes(){

        List<WorkingDayType> types = new ArrayList<>();

        Collections.addAll(types, values());
        return types;
    }

}
