/*
 * Bundles a DoctorEvent with the customer, doctor id, cost, note, dependent and reschedule data,
 * and can cross Android component boundaries as a Parcelable. Only doctorId, rescheduleId,
 * noteText and isRescheduling are parcelled, in that order. The DoctorEvent, customer, cost and
 * dependent come back null after unparcelling. The validity checks look at the wrapped event's
 * dates, times and clinic.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.math.BigDecimal;
import java.util.Date;

public class DoctorEventHelperDTO implements Parcelable {

    private DoctorEvent doctorEvent;

    private Customer customer;
    private Long doctorId;

    private BigDecimal COST;


    private Long rescheduleId;
    private boolean isRescheduling = false;
    private DependentsDTO dependentsDTO;

    /**
     * Reads in exactly the order writeToParcel writes. Each Long is preceded by a presence byte.
     * Example: doctorId 42 was written as byte 1 then long 42 and reads back as 42. A lone byte 0
     * reads back as null.
     */
    protected DoctorEventHelperDTO(Parcel in) {
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readLong();
        }
        if (in.readByte() == 0) {
            rescheduleId = null;
        } else {
            rescheduleId = in.readLong();
        }
        noteText = in.readString();
        // Any non-zero byte means true; writeToParcel only ever writes 0 or 1.
        isRescheduling = in.readByte() != 0;
    }

    public static final Creator<DoctorEventHelperDTO> CREATOR = new Creator<DoctorEventHelperDTO>() {
        @Override
        public DoctorEventHelperDTO createFromParcel(Parcel in) {
            return new DoctorEventHelperDTO(in);
        }

        @Override
        public DoctorEventHelperDTO[] newArray(int size) {
            return new DoctorEventHelperDTO[size];
        }
    };

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }


    public DoctorEvent getDoctorEvent() {
        return doctorEvent;
    }

    public void setDoctorEvent(DoctorEvent doctorEvent) {
        this.doctorEvent = doctorEvent;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    private String noteText;
    public DependentsDTO getDependentsDTO() {
        return dependentsDTO;
    }

    /**
     * Builds an event with only type and start date set, so fromTime, toDate and toTime need
     * setting on the event before either check below can pass.
     */
    public DoctorEventHelperDTO(DoctorEventType eventType, Date date) {
        DoctorEvent.Builder builder = DoctorEvent.builder();
        builder.setEventType(eventType);
        builder.setFromDate(date);
        this.doctorEvent = builder.build();
    }

    public DoctorEventHelperDTO() {
    }

    public void setDependentsDTO(DependentsDTO dependentsDTO) {
        this.dependentsDTO = dependentsDTO;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    public Long getRescheduleId() {
        return rescheduleId;
    }

    public void setRescheduleId(Long rescheduleId) {
        this.rescheduleId = rescheduleId;
    }

    public void setRescheduling(boolean rescheduling) {
        isRescheduling = rescheduling;
    }

    public boolean isRescheduling() {
        return isRescheduling;
    }

    /**
     * Short-circuits on the event check first, so clinicId() is called only when doctorEvent is
     * non-null.
     */
    public boolean isDataValidToCreateAppointment() {
        return isDataValidToCreateEvent() && doctorEvent.clinicId() != null;
    }

    /**
     * A reminder needs only a start date and start time, not the end values required for an event.
     */
    public boolean isDataValidToCreateReminder(){
        return doctorEvent != null &&
                doctorEvent.fromDate()!= null &&
                doctorEvent.fromTime()!= null;
    }

    public boolean isDataValidToCreateEvent(){
        return  doctorEvent != null &&
                doctorEvent.fromDate() != null &&
                doctorEvent.toDate() != null &&
                doctorEvent.fromTime() != null &&
                doctorEvent.toTime() != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order and presence bytes here must stay in step with the Parcel constructor, or later
     * values are read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(doctorId);
        }
        if (rescheduleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rescheduleId);
        }
        dest.writeString(noteText);
        dest.writeByte((byte) (isRescheduling ? 1 : 0));
    }


    public BigDecimal getCOST() {
        return COST;
    }

    public void setCOST(BigDecimal COST) {
        this.COST = COST;
    }
}
