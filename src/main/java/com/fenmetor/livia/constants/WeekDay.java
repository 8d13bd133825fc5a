/*
 * Days of the week from Monday to Sunday. Each day holds an index from 0 to 6 that matches its
 * Gson string, plus a full-name and a short-name string resource. getType maps an index back to a
 * day by scanning values(), and getDays returns all seven days in a new list.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum WeekDay {

    @SerializedName(value = "0") MONDAY(0,R.string.monday,R.string.monday_short),
    @SerializedName("1") TUESDAY(1,R.string.tuesday,R.string.tuesday_short),
    @SerializedName("2") WEDNESDAY(2,R.string.wednesday,R.string.wednesday_short),
    @SerializedName("3") THURSDAY(3,R.string.thursday,R.string.thursday_short),
    @SerializedName("4") FRIDAY(4,R.string.friday,R.string.friday_short),
    @SerializedName("5") SATURDAY(5,R.string.saturday,R.string.saturday_short),
    @SerializedName("6") SUNDAY(6,R.string.sunday, R.string.sunday_short);

    private int mTypeIndex;
    private int mNameResId;
    private int mShortNameResId;

    WeekDay(int typeIndex, int nameResId, int shortNameResId){
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mShortNameResId = shortNameResId;
    }

    public int getmNameResId() {
        return mNameResId;
    }

    public int getmShortNameResId() {
        return mShortNameResId;
    }

    public int getmTypeIndex(){
        return mTypeIndex;
    }

    /**
     * Scans the seven constants one by one. An index outside 0 to 6, such as 7 or -1, finds no
     * match and returns SUNDAY instead of null or an exception.
     */
    public static WeekDay getType(int typeIndex){
        for (WeekDay weekDay : values()){
            if(weekDay.getmTypeIndex()==typeIndex)
                return weekDay;
        }
        return SUNDAY;
    }

    /**
     * The list starts at MONDAY because it follows declaration order.
     */
    public static List<WeekDay> getDays(){

        List<WeekDay> weekDays = new ArrayList<>();

        Collections.addAll(weekDays, values());
        return weekDays;
    }

}
