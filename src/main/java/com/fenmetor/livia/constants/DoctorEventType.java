/*
 * Enumerates three event kinds, each with its Gson code, a label resource, white, green and yellow
 * icon resources and a numeric id. getTypeByStatusId turns a stored id back into a constant by
 * scanning a list built from values(), and falls back to EVENT when nothing matches.
 */
package com.fenmetor.livia.constants;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DoctorEventType {

    @SerializedName("1")
    APPOINTMENT(R.string.appointment_doctor_event_type,
            R.drawable.ic_appointment_white,
            R.drawable.ic_appointment_green,
            R.drawable.ic_appointment_yellow,
            1),

    @SerializedName("2")
    EVENT(   R.string.event_doctor_event_type,
            R.drawable.calendar,
            R.drawable.calendar_green,
            R.drawable.calendar,
            2),

    @SerializedName("3")
    REMINDER(R.string.reminder_doctor_event_type,
            R.drawable.ic_bell,
            R.drawable.ic_bell_green,
            R.drawable.ic_bell,
            3),

    ;


    private int mTypeNameResId;
    /**
     *  id метки у события
     */
    private int mStatusId;

    /**
     * EVENT and REMINDER pass their white icon again for the yellow slot, so only APPOINTMENT has
     * a distinct yellow icon.
     */
    private int mIconWhiteResId;

    private int mIconGreenResId;

    private int mIconYellowResId;

    DoctorEventType(@StringRes int mTypeNameResId, @DrawableRes int iconWhiteResId, @DrawableRes int iconGreenResId, @DrawableRes int iconYelloResId, int statusId) {
        this.mTypeNameResId = mTypeNameResId;
        this.mIconWhiteResId = iconWhiteResId;
        this.mIconGreenResId = iconGreenResId;
        this.mIconYellowResId = iconYelloResId;
        this.mStatusId = statusId;
    }

    /**
     * Returns a new mutable list, in declaration order, on each call.
     */
    public static List<DoctorEventType> getTypes(){
        final List<DoctorEventType> statuses = new ArrayList<>();
        Collections.addAll(statuses, DoctorEventType.values());
        return statuses;
    }

    public static DoctorEventType getTypeByStatusId(int statusId) {
        // Default for unmatched ids: 1 gives APPOINTMENT and 3 gives REMINDER, while 0 or 99 give
        // EVENT, so a caller cannot tell an unknown id from a real EVENT.
        DoctorEventType result = EVENT;
        for (DoctorEventType statusEnum : getTypes()) {
            if(statusEnum.getStatusId() == statusId) {
                return statusEnum;
            }
        }
        return result;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }

    public int getIconWhiteResId() {
        return mIconWhiteResId;
    }

    public int getIconGreenResId() {
        return mIconGreenResId;
    }

    public int getIconYellowResId() {
        return mIconYellowResId;
    }

    public int getStatusId() {
        return mStatusId;
    }
}
