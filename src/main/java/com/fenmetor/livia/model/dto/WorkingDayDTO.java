/*
 * Describes one weekday's schedule: a day type plus working and lunch bounds stored as minute
 * counts. Gson fills it from JSON, and it can also be copied with setData or passed through an
 * Android Parcel. The string getters turn those minutes into "HH:MM" text for display and return
 * null when a bound is missing. writeToParcel and the Parcel constructor must read and write the
 * same six values in the same order.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.WeekDay;
import com.fenmetor.livia.constants.WorkingDayType;

public class WorkingDayDTO implements Parcelable {
    @SerializedName("day_in_week")
    private WeekDay weekDay;

    @SerializedName("day_type")
    private WorkingDayType workingDayType;

    /**
     * Minutes after midnight, as the formatters divide by 60 for hours and take the remainder for
     * minutes: 510 is shown as "08:30".
     */
    @SerializedName("start_work")
    private Integer startWorkTime;

    @SerializedName("end_work")
    private Integer endWorkTime;

    @SerializedName("start_lunch")
    private Integer startLunchTime;

    @SerializedName("end_lunch")
    private Integer endLunchTime;

    /**
     * Returns null unless both bounds are set. For example, 540 and 1080 give "09:00 - 18:00".
     * Hours are not wrapped at 24, so 1500 prints as "25:00".
     */
    private String getFullTimeString(Integer startTime, Integer endTime) {
        if (startTime != null && endTime != null) {
            String resultString = "";
            resultString = resultString + String.format("%02d", startTime / 60) + ":" + String.format("%02d", startTime % 60) + " - ";
            resultString = resultString + String.format("%02d", endTime / 60) + ":" + String.format("%02d", endTime % 60);
            return resultString;
        } else {
            return null;
        }
    }

    /**
     * Formats a single minute count the same way, for example 750 gives "12:30", or returns null
     * when the time is missing.
     */
    private String getTimeString(Integer time) {
        if (time != null) {
            String resultString = "";
            resultString = resultString + String.format("%02d", time / 60) + ":" + String.format("%02d", time % 60);
            return resultString;
        } else {
            return null;
        }
    }

    public Integer getEndLunchTime() {
        return endLunchTime;
    }

    public String getEndLunchTimeString() {
        return getTimeString(endLunchTime);
    }

    public Integer getEndWorkTime() {
        return endWorkTime;
    }

    public String getEndWorkTimeString() {
        return getTimeString(endWorkTime);
    }

    /**
     * Combines the two lunch bounds into one range, and returns null if either bound is missing.
     */
    public String getLunchTime() {
        return getFullTimeString(startLunchTime, endLunchTime);
    }

    public Integer getStartLunchTime() {
        return startLunchTime;
    }

    public String getStartLunchTimeString() {
        return getTimeString(startLunchTime);
    }

    public Integer getStartWorkTime() {
        return startWorkTime;
    }

    public String getStartWorkTimeString() {
        return getTimeString(startWorkTime);
    }

    public WeekDay getWeekDay() {
        return weekDay;
    }

    public WorkingDayType getWorkingDayType() {
        return workingDayType;
    }

    public String getWorkingTime() {
        return getFullTimeString(startWorkTime, endWorkTime);
    }

    /**
     * True only for WORKING. Any other type, or a null type, counts as a day off.
     */
    public boolean isDayWorking() {
        return workingDayType == WorkingDayType.WORKING;
    }

    /**
     * Copies all six fields from another instance so that this object takes on its schedule in
     * place. A null argument throws NullPointerException.
     */
    public void setData(WorkingDayDTO workingDayDTO) {
        this.weekDay = workingDayDTO.getWeekDay();
        this.workingDayType = workingDayDTO.getWorkingDayType();
        this.startWorkTime = workingDayDTO.getStartWorkTime();
        this.endWorkTime = workingDayDTO.getEndWorkTime();
        this.startLunchTime = workingDayDTO.getStartLunchTime();
        this.endLunchTime = workingDayDTO.getEndLunchTime();
    }

    public void setEndLunchTime(Integer endLunchTime) {
        this.endLunchTime = endLunchTime;
    }

    public void setEndWorkTime(Integer endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public void setStartLunchTime(Integer startLunchTime) {
        this.startLunchTime = startLunchTime;
    }

    public void setStartWorkTime(Integer startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public void setWeekDay(WeekDay weekDay) {
        this.weekDay = weekDay;
    }

    public void setWorkingDayType(WorkingDayType workingDayType) {
        this.workingDayType = workingDayType;
    }

    public WorkingDayDTO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written as their ordinal, with -1 standing for null. Reordering the constants
        // of WeekDay or WorkingDayType changes which value a written ordinal maps back to.
        dest.writeInt(this.weekDay == null ? -1 : this.weekDay.ordinal());
        dest.writeInt(this.workingDayType == null ? -1 : this.workingDayType.ordinal());
        // writeValue records whether the value is null, so missing times survive the Parcel round
        // trip as null rather than 0.
        dest.writeValue(this.startWorkTime);
        dest.writeValue(this.endWorkTime);
        dest.writeValue(this.startLunchTime);
        dest.writeValue(this.endLunchTime);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Any change to one method
     * must be mirrored in the other, or the fields are read out of place.
     */
    protected WorkingDayDTO(Parcel in) {
        int tmpWeekDay = in.readInt();
        this.weekDay = tmpWeekDay == -1 ? null : WeekDay.values()[tmpWeekDay];
        int tmpWorkingDayType = in.readInt();
        this.workingDayType = tmpWorkingDayType == -1 ? null : WorkingDayType.values()[tmpWorkingDayType];
        // readValue returns the boxed Integer or null as written. The cast matches the writeValue
        // calls above.
        this.startWorkTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endWorkTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startLunchTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endLunchTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel through
     * the protected constructor.
     */
    public static final Creator<WorkingDayDTO> CREATOR = new Creator<WorkingDayDTO>() {
        @Override
        public WorkingDayDTO createFromParcel(Parcel source) {
            return new WorkingDayDTO(source);
        }

        @Override
        public WorkingDayDTO[] newArray(int size) {
            return new WorkingDayDTO[size];
        }
    };
}
