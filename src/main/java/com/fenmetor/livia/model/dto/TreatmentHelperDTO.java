/*
 * Carries treatment input between Android components as a Parcelable; nothing here is Gson-mapped.
 * Procedure, Drug and the BigDecimal amount are written with writeSerializable, so Procedure and
 * Drug must implement Serializable. writeToParcel and the Parcel constructor must list the fields
 * in the same order, starting with claimId.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Procedure;

import java.math.BigDecimal;
import java.util.Date;

public class TreatmentHelperDTO implements Parcelable {

    private Procedure procedure;

    /**
     * A primitive float, so an unset quantity is 0.
     */
    private float quantity;

    private BigDecimal amount;

    /**
     * Not copied from or to any other class here; only the Parcel round trip and the accessors
     * touch it.
     */
    private Long insuranceCompanyId;

    private Long claimId;

    private Date date;

    private Integer timeInMinutes;

    private Drug drug;

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getClaimId() {
        return claimId;
    }

    public Date getDate() {
        return date;
    }

    public Drug getDrug() {
        return drug;
    }

    public Long getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public Procedure getProcedure() {
        return procedure;
    }

    public float getQuantity() {
        return quantity;
    }

    public Integer getTimeInMinutes() {
        return timeInMinutes;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDrug(Drug drug) {
        this.drug = drug;
    }

    public void setInsuranceCompanyId(Long insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }

    public void setProcedure(Procedure procedure) {
        this.procedure = procedure;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setTimeInMinutes(Integer timeInMinutes) {
        this.timeInMinutes = timeInMinutes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null Longs, which writeLong could not.
        dest.writeValue(this.claimId);
        dest.writeValue(this.insuranceCompanyId);
        // Java serialization writes the whole Procedure and Drug object graphs into the parcel.
        dest.writeSerializable(this.procedure);
        dest.writeSerializable(this.drug);
        dest.writeFloat(this.quantity);
        dest.writeSerializable(this.amount);
        // Stored as epoch milliseconds, with -1 marking a null date.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeValue(this.timeInMinutes);
    }

    public TreatmentHelperDTO() {
    }

    /**
     * Reads in exactly the write order; a stored -1 for the date is read back as null.
     */
    protected TreatmentHelperDTO(Parcel in) {
        this.claimId = (Long) in.readValue(Long.class.getClassLoader());
        this.insuranceCompanyId = (Long) in.readValue(Long.class.getClassLoader());
        this.procedure = (Procedure) in.readSerializable();
        this.drug = (Drug) in.readSerializable();
        this.quantity = in.readFloat();
        this.amount = (BigDecimal) in.readSerializable();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.timeInMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<TreatmentHelperDTO> CREATOR = new Creator<TreatmentHelperDTO>() {
        @Override
        public TreatmentHelperDTO createFromParcel(Parcel source) {
            return new TreatmentHelperDTO(source);
        }

        @Override
        public TreatmentHelperDTO[] newArray(int size) {
            return new TreatmentHelperDTO[size];
        }
    };
}
