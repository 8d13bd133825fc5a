/*
 * Describes a doctor's profile as an immutable AutoValue record with a generated builder: contact
 * data, status, fees, clinic, photos, specialities, insurers and rating details. Several
 * properties, including name, phone, gender, email, status, qualification, aboutMe, rating, review
 * count, rating details and availableNow, have no @Nullable, so build() fails until each is set.
 * The with methods copy the record through toBuilder to change one value, and two methods format
 * the rating as text. equals is generated, so it compares all properties.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.RatingDetailWithList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Doctor implements Serializable {

    private static final long serialVersionUID = 0L;

    public abstract String doctorName();

    public abstract String doctorPhoneNumber();

    public abstract Gender gender();

    /**
     * Years of experience are held as text, not as a number.
     */
    public abstract String experienceYears();

    public abstract String doctorEmail();

    public abstract UserStatus userStatus();

    @Nullable
    public abstract Long doctorId();

    @Nullable
    public abstract String profileLink();

    @Nullable
    public abstract Integer profileViews();

    @Nullable
    public abstract String doctorAvatar();

    public abstract String qualification();

    public abstract String aboutMe();

    /**
     * rating and numberOfReviews are primitives, so the generated builder has no default for them
     * and build() throws IllegalStateException until both are set.
     */
    public abstract double rating();

    public abstract int numberOfReviews();

    public abstract RatingDetailWithList ratingDetailWithList();

    /**
     * An Integer but required, so null is rejected and an unset value fails build().
     */
    public abstract Integer availableNow();

    @Nullable
    public abstract Integer playGif();

    @Nullable
    public abstract Integer isFavourite();

    /**
     * A ClinicSmall, whose equals compares only clinicId; the doctor's generated equals relies on
     * it, so two doctors differing only in their clinic's name are equal if everything else
     * matches.
     */
    @Nullable
    public abstract ClinicSmall doctorClinic();

    /**
     * Part of the generated equality, and BigDecimal.equals is scale-sensitive, so fees of 10.0
     * and 10.00 make two otherwise equal doctors unequal.
     */
    @Nullable
    public abstract BigDecimal consultationFees();

    @Nullable
    public abstract BigDecimal consultationFeesOnline();

    @Nullable
    public abstract List<String> doctorPhotos();

    @Nullable
    public abstract List<DoctorSpeciality> doctorSpecialities();

    @Nullable
    public abstract List<String> receptionPhoneNumbers();

    @Nullable
    public abstract List<CustomerInsurance> customerInsuranceList();

    @Nullable
    public abstract String receptionPhoneNumber();

    @Nullable
    public abstract Date dateOfBirthday();

    public static DoctorBuilder builder() {
        return new AutoValue_Doctor.Builder();
    }

    @AutoValue.Builder
    public static abstract class DoctorBuilder {

        public abstract DoctorBuilder setDoctorName(String doctorName);

        public abstract DoctorBuilder setDoctorEmail(String doctorEmail);

        public abstract DoctorBuilder setUserStatus(UserStatus isTemp);

        public abstract DoctorBuilder setDoctorId(Long id);

        public abstract DoctorBuilder setProfileLink(String profileLink);

        public abstract DoctorBuilder setProfileViews(Integer profileViews);

        public abstract DoctorBuilder setDoctorAvatar(String doctorAvatar);

        public abstract DoctorBuilder setDoctorPhoneNumber(String doctorPhoneNumber);

        public abstract DoctorBuilder setGender(Gender gender);

        public abstract DoctorBuilder setQualification(String qualification);

        public abstract DoctorBuilder setExperienceYears(String experienceYears);

        public abstract DoctorBuilder setAboutMe(String aboutMe);

        public abstract DoctorBuilder setRating(double rating);

        public abstract DoctorBuilder setNumberOfReviews(int numberOfReviews);

        public abstract DoctorBuilder setAvailableNow(Integer availableNow);

        public abstract DoctorBuilder setConsultationFees(BigDecimal consultationFees);

        public abstract DoctorBuilder setDoctorClinic(ClinicSmall doctorClinic);

        public abstract DoctorBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers);

        public abstract DoctorBuilder setDoctorPhotos(List<String> photos);

        public abstract DoctorBuilder setDoctorSpecialities(List<DoctorSpeciality> doctorSpecialities);

        public abstract DoctorBuilder setPlayGif(Integer playGif);

        public abstract DoctorBuilder setIsFavourite(Integer isFavourite);

        public abstract DoctorBuilder setRatingDetailWithList(RatingDetailWithList ratingDetailWithList);

        public abstract DoctorBuilder setReceptionPhoneNumber(String receptionPhoneNumber);

        public abstract DoctorBuilder setConsultationFeesOnline(BigDecimal consultationFeesOnline);

        public abstract DoctorBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList);

        public abstract Doctor build();
    }

    /**
     * Package-private; the with methods below use it to copy the record.
     */
    abstract DoctorBuilder toBuilder();

    /**
     * Returns a copy with isFavourite replaced; the int is boxed, so the copy never holds null
     * there, and the receiver keeps its old value.
     */
    public Doctor withFav(int isFavourite) {
        DoctorBuilder builder = toBuilder();
        builder.setIsFavourite(isFavourite);
        return builder.build();
    }

    public Doctor withClinic(ClinicSmall clinicSmall) {
        DoctorBuilder builder = toBuilder();
        builder.setDoctorClinic(clinicSmall);
        return builder.build();
    }

    /**
     * Same copy pattern as withFav, applied to playGif.
     */
    public Doctor withPlayGif(int playGif) {
        DoctorBuilder builder = toBuilder();
        builder.setPlayGif(playGif);
        return builder.build();
    }

    /**
     * Formats rating with two decimals and at least one integer digit, using the default locale's
     * decimal separator, so 3 gives 3.00 and 4.567 gives 4.57.
     */
    public String ratingStr() {
        DecimalFormat ratingFormat = new DecimalFormat("#0.00");
        return String.valueOf(ratingFormat.format(rating()));
    }

    /**
     * Wraps the count and the caller's label in parentheses with no space before them: rating
     * 4.567, 8 reviews and the label reviews give 4.57(8 reviews).
     */
    public String ratingWithReviews(String reviews) {
        return ratingStr() + "(" + numberOfReviews() + " " + reviews + ")";
    }
}
