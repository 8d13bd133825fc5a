/*
 * Holds the profile data entered for a user being saved, such as doctor credentials, image and
 * document references, dates, gender and specialities, and passes it between Android components as
 * a Parcelable. The public constructor fills the identity and text fields, setImages fills the
 * avatar and document or photo references, and setOther fills the phone numbers, the dates and the
 * speciality list. writeToParcel and the Parcel constructor mirror each other field by field, and
 * CREATOR ties them to Android's unparceling. Getters return the stored values directly.
 */
package com.fenmetor.livia.model.dto.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.NamePrefix;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserBodyForSave implements Parcelable {

    private String avatar;

    private String email;

    private com.fenmetor.livia.constants.NamePrefix namePrefix;

    private String firstName;

    private String lastName;

    private String secretarName;

    private List<String> receptionPhoneNumbers;

    private String qualification;

    private String description;

    private Date startWorkYear;

    private String consultationFees;

    private String mpdbRegistrationNumber;

    private String doctorPracticeLicense;

    private String doctorRetentionCertificate;

    private String doctorComplianceCertificate;

    private String doctorProfessionalIndemnity;

    private String doctorPhoto1;

    private String doctorPhoto2;

    private String doctorPhoto3;

    private String doctorPhoto4;

    private String doctorPhoto5;

    private String doctorPhoto6;

    private Date dateBirthday;

    private Gender gender;

    private String city;

    /**
     * Starts empty, so a body built without setOther parcels an empty list; setOther replaces it
     * with the caller's list, which may be null.
     */
    private ArrayList<DoctorSpeciality> doctorSpecialityList = new ArrayList<>();

    /**
     * Copies the ten identity and text fields; startWorkYear and dateBirthday are set through
     * setOther.
     */
    public UserBodyForSave(String email,
                           NamePrefix namePrefix,
                           String firstName, String lastName,
                           String qualification, String description,
                           String consultationFees,
                           String mpdbRegistrationNumber,
                           Gender gender,
                           String city,
                           Date startWorkYear,
                           Date dateBirthday,
                           Date DateBirthday) {
        this.email = email;
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.lastName = lastName;
        this.qualification = qualification;
        this.description = description;
        this.consultationFees = consultationFees;
        this.mpdbRegistrationNumber = mpdbRegistrationNumber;
        this.gender = gender;
        this.city = city;
    }


    /**
     * Leaves every field null except the speciality list, which starts empty.
     */
    public UserBodyForSave() {
    }

    /**
     * Overwrites all eleven image and document references in one call, and a null argument clears
     * its field. Note that indemnity comes before compliance in the parameter order, unlike in the
     * parcel order, so callers must match by position.
     */
    public void setImages(String avatar, String doctorPracticeLicense,
                          String doctorRetentionCertificate,
                          String doctorProfessionalIndemnity,
                          String doctorComplianceCertificate,
                          String doctorPhoto1,
                          String doctorPhoto2,
                          String doctorPhoto3,
                          String doctorPhoto4,
                          String doctorPhoto5,
                          String doctorPhoto6) {
        this.avatar = avatar;
        this.doctorPracticeLicense = doctorPracticeLicense;
        this.doctorRetentionCertificate = doctorRetentionCertificate;
        this.doctorProfessionalIndemnity = doctorProfessionalIndemnity;
        this.doctorComplianceCertificate = doctorComplianceCertificate;
        this.doctorPhoto1 = doctorPhoto1;
        this.doctorPhoto2 = doctorPhoto2;
        this.doctorPhoto3 = doctorPhoto3;
        this.doctorPhoto4 = doctorPhoto4;
        this.doctorPhoto5 = doctorPhoto5;
        this.doctorPhoto6 = doctorPhoto6;
    }


    /**
     * workDate becomes startWorkYear and ageDate becomes dateBirthday. Both lists are stored by
     * reference, so later changes the caller makes to them show through here.
     */
    public void setOther(List<String> phoneNumbers,
                         Date workDate, Date ageDate,
                         ArrayList<DoctorSpeciality> doctorSpecialities
    ) {
        this.receptionPhoneNumbers = phoneNumbers;
        this.startWorkYear = workDate;
        this.dateBirthday = ageDate;
        this.doctorSpecialityList = doctorSpecialities;
    }


// parcel

    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order.
     * Adding, removing or moving a field in one method needs the same change in the other.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.email);
        // Enums travel as their ordinal, with -1 for null, so reordering the NamePrefix or Gender
        // constants changes what existing parcels decode to. For example, ordinal 2 reads back as
        // NamePrefix.values()[2].
        dest.writeInt(this.namePrefix == null ? -1 : this.namePrefix.ordinal());
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.secretarName);
        dest.writeStringList(this.receptionPhoneNumbers);
        dest.writeString(this.qualification);
        dest.writeString(this.description);
        // Dates travel as epoch milliseconds, with -1 marking null.
        dest.writeLong(this.startWorkYear != null ? this.startWorkYear.getTime() : -1);
        dest.writeString(this.consultationFees);
        dest.writeString(this.mpdbRegistrationNumber);
        dest.writeString(this.doctorPracticeLicense);
        dest.writeString(this.doctorRetentionCertificate);
        dest.writeString(this.doctorComplianceCertificate);
        dest.writeString(this.doctorProfessionalIndemnity);
        dest.writeString(this.doctorPhoto1);
        dest.writeString(this.doctorPhoto2);
        dest.writeString(this.doctorPhoto3);
        dest.writeString(this.doctorPhoto4);
        dest.writeString(this.doctorPhoto5);
        dest.writeString(this.doctorPhoto6);
        // dateBirthday and gender follow the same -1-for-null rule as startWorkYear and
        // namePrefix.
        dest.writeLong(this.dateBirthday != null ? this.dateBirthday.getTime() : -1);
        dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
        dest.writeList(this.doctorSpecialityList);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later read onto the wrong field.
     */
    protected UserBodyForSave(Parcel in) {
        this.avatar = in.readString();
        this.email = in.readString();
        int tmpNamePrefix = in.readInt();
        // A -1 read back restores null, and any other value indexes the enum's values array.
        this.namePrefix = tmpNamePrefix == -1 ? null : NamePrefix.values()[tmpNamePrefix];
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.secretarName = in.readString();
        this.receptionPhoneNumbers = in.createStringArrayList();
        this.qualification = in.readString();
        this.description = in.readString();
        long tmpStartWorkYear = in.readLong();
        this.startWorkYear = tmpStartWorkYear == -1 ? null : new Date(tmpStartWorkYear);
        this.consultationFees = in.readString();
        this.mpdbRegistrationNumber = in.readString();
        this.doctorPracticeLicense = in.readString();
        this.doctorRetentionCertificate = in.readString();
        this.doctorComplianceCertificate = in.readString();
        this.doctorProfessionalIndemnity = in.readString();
        this.doctorPhoto1 = in.readString();
        this.doctorPhoto2 = in.readString();
        this.doctorPhoto3 = in.readString();
        this.doctorPhoto4 = in.readString();
        this.doctorPhoto5 = in.readString();
        this.doctorPhoto6 = in.readString();
        long tmpDateBirthday = in.readLong();
        this.dateBirthday = tmpDateBirthday == -1 ? null : new Date(tmpDateBirthday);
        int tmpGender = in.readInt();
        this.gender = tmpGender == -1 ? null : Gender.values()[tmpGender];
        // A fresh list is made because readList appends into the list it is given instead of
        // returning a new one.
        this.doctorSpecialityList = new ArrayList<>();
        // The DoctorSpeciality class loader lets the parcel rebuild those objects.
        in.readList(this.doctorSpecialityList, DoctorSpeciality.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel, and newArray
     * creates typed arrays of the requested size.
     */
    public static final Creator<UserBodyForSave> CREATOR = new Creator<UserBodyForSave>() {
        @Override
        public UserBodyForSave createFromParcel(Parcel source) {
            return new UserBodyForSave(source);
        }

        @Override
        public UserBodyForSave[] newArray(int size) {
            return new UserBodyForSave[size];
        }
    };


    public String getEmail() {
        return email;
    }

    public com.fenmetor.livia.constants.NamePrefix getNamePrefix() {
        return namePrefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getQualification() {
        return qualification;
    }

    public String getDescription() {
        return description;
    }

    public String getConsultationFees() {
        return consultationFees;
    }

    public String getMpdbRegistrationNumber() {
        return mpdbRegistrationNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDoctorPracticeLicense() {
        return doctorPracticeLicense;
    }


    public String getDoctorComplianceCertificate() {
        return doctorComplianceCertificate;
    }

    public String getDoctorProfessionalIndemnity() {
        return doctorProfessionalIndemnity;
    }

    public String getDoctorPhoto1() {
        return doctorPhoto1;
    }

    public String getDoctorPhoto2() {
        return doctorPhoto2;
    }

    public String getDoctorPhoto3() {
        return doctorPhoto3;
    }

    public String getDoctorPhoto4() {
        return doctorPhoto4;
    }

    public String getDoctorPhoto5() {
        return doctorPhoto5;
    }

    public String getDoctorPhoto6() {
        return doctorPhoto6;
    }

    public Date getDateBirthday() {
        return dateBirthday;
    }

    public Gender getGender() {
        return gender;
    }

    public String getCountryId() {
        return "";
    }

    public String getCountryCode() {
        return "";
    }


    public String getDoctorRetentionCertificate() {
        return doctorRetentionCertificate;
    }

    public Date getStartWorkYear() {
        return startWorkYear;
    }

    public String getSecretarName() {
        return secretarName;
    }

    public List<String> getReceptionPhoneNumbers() {
        return receptionPhoneNumbers;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this body.
     */
    public ArrayList<DoctorSpeciality> getDoctorSpecialityList() {
        return doctorSpecialityList;
    }

    public UserBodyForSave getUser() {
        return null;
    }
}
