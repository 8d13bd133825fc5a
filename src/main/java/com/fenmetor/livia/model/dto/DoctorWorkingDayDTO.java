/*
 * Extends the working-day record with a session duration and carries it across Android Parcels.
 * writeToParcel writes the superclass fields first and the duration after them, and the Parcel
 * constructor reads them back in that same order. Any change to either side must keep the two
 * orders matched.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DoctorWorkingDayDTO extends WorkingDayDTO implements Parcelable {


    @SerializedName("session_duration")
    private Integer sessionDuration;

    public DoctorWorkingDayDTO() {
        super();

    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    /**
     * Copies the superclass data and then the duration from another instance into this one.
     */
    public void setData(DoctorWorkingDayDTO doctorWorkingDayDTO) {
        super.setData(doctorWorkingDayDTO);
        sessionDuration = doctorWorkingDayDTO.getSessionDuration();
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue and readValue record a type tag, so a null duration survives the round trip
        // as null.
        dest.writeValue(this.sessionDuration);
    }

    protected DoctorWorkingDayDTO(Parcel in) {
        super(in);
        this.sessionDuration = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<DoctorWorkingDayDTO> CREATOR = new Parcelable.Creator<DoctorWorkingDayDTO>() {
        @Override
        public DoctorWorkingDayDTO createFromParcel(Parcel source) {
            return new DoctorWorkingDayDTO(source);
        }

        @Override
        public DoctorWorkingDayDTO[] newArray(int size) {
            return new DoctorWorkingDayDTO[size];
        }
    };
}
