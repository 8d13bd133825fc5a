/*
 * Holds one doctor profile as an immutable value and builds such values step by step. Each
 * property sits in a final field that is set once by the private constructor and read back through
 * the accessor overrides of Doctor. equals, hashCode and toString all walk the properties in the
 * same declaration order. The nested Builder gathers values through chained setters, and build()
 * checks that rating and numberOfReviews were set before it calls the constructor. toBuilder()
 * fills a new Builder from an existing instance, so a caller can change a few properties and build
 * a new value while the original stays untouched.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.model.dto.RatingDetailWithList;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Every property is fixed at construction. The only constructor is private, so instances come from
 * Builder.build() in this file.
 */
final class AutoValue_Doctor extends Doctor {
    private static final long serialVersionUID = 0L;

    /**
     * Reference-typed properties may hold null, because build() checks only rating and
     * numberOfReviews; every method below handles null for these fields.
     */
    private final Long doctorId;
    private final String doctorName;
    private final String doctorEmail;
    private final String doctorPhoneNumber;
    private final String receptionPhoneNumber;
    private final String doctorAvatar;
    private final UserStatus userStatus;
    /**
     * Experience is kept as text, so equality is string equality: "5" and "05" are different
     * values.
     */
    private final String experienceYears;
    /**
     * BigDecimal.equals compares scale as well as value, so fees of 100 and 100.00 make two
     * otherwise identical doctors unequal and usually gives them different hash codes.
     */
    private final BigDecimal consultationFees;
    private final BigDecimal consultationFeesOnline;
    private final RatingDetailWithList ratingDetailWithList;
    /**
     * A Date is mutable and the constructor stores the reference it receives, so later changes to
     * that Date object change this value's equals and hashCode results.
     */
    private final Date dateOfBirthday;
    private final Gender gender;
    /**
     * Lists are stored by the reference passed in, and List.equals depends on order, so the same
     * insurances in a different order compare unequal.
     */
    private final List<CustomerInsurance> customerInsuranceList;
    private final Integer availableNow;
    private final String qualification;
    private final Integer profileViews;
    private final Integer isFavourite;
    private final Integer playGif;
    private final String aboutMe;
    private final String profileLink;
    private final List<String> doctorPhotos;
    private final List<String> receptionPhoneNumbers;
    private final ClinicSmall doctorClinic;
    private final List<DoctorSpeciality> doctorSpecialities;
    /**
     * Primitive here, so never null in a built value, unlike the boxed Builder field that tracks
     * whether it was set.
     */
    private final double rating;
    private final int numberOfReviews;

    /**
     * Each accessor returns its field directly, so mutable properties (lists, Date) come back as
     * the same objects held inside.
     */
    @Override
    public String aboutMe() {
        return aboutMe;
    }

    @Override
    public Integer availableNow() {
        return availableNow;
    }

    @Override
    public BigDecimal consultationFees() {
        return consultationFees;
    }

    @Override
    public BigDecimal consultationFeesOnline() {
        return consultationFeesOnline;
    }

    @Override
    public List<CustomerInsurance> customerInsuranceList() {
        return customerInsuranceList;
    }

    @Override
    public Date dateOfBirthday() {
        return dateOfBirthday;
    }

    @Override
    public String doctorAvatar() {
        return doctorAvatar;
    }

    @Override
    public ClinicSmall doctorClinic() {
        return doctorClinic;
    }

    @Override
    public String doctorEmail() {
        return doctorEmail;
    }

    @Override
    public Long doctorId() {
        return doctorId;
    }

    @Override
    public String doctorName() {
        return doctorName;
    }

    @Override
    public String doctorPhoneNumber() {
        return doctorPhoneNumber;
    }

    @Override
    public List<String> doctorPhotos() {
        return doctorPhotos;
    }

    @Override
    public List<DoctorSpeciality> doctorSpecialities() {
        return doctorSpecialities;
    }

    @Override
    public String experienceYears() {
        return experienceYears;
    }

    @Override
    public Gender gender() {
        return gender;
    }

    @Override
    public Integer isFavourite() {
        return isFavourite;
    }

    @Override
    public int numberOfReviews() {
        return numberOfReviews;
    }

    @Override
    public Integer playGif() {
        return playGif;
    }

    @Override
    public String profileLink() {
        return profileLink;
    }

    @Override
    public Integer profileViews() {
        return profileViews;
    }

    @Override
    public String qualification() {
        return qualification;
    }

    @Override
    public double rating() {
        return rating;
    }

    @Override
    public RatingDetailWithList ratingDetailWithList() {
        return ratingDetailWithList;
    }

    @Override
    public String receptionPhoneNumber() {
        return receptionPhoneNumber;
    }

    @Override
    public List<String> receptionPhoneNumbers() {
        return receptionPhoneNumbers;
    }

    /**
     * Only callers in this package can reach it. The returned Builder starts with every property
     * of this value, so build() passes its required check unless a setter is later given a value
     * the check rejects.
     */
    @Override
    DoctorBuilder toBuilder() {
        return new Builder(this);
    }

    @Override
    public UserStatus userStatus() {
        return userStatus;
    }

    /**
     * Parameters follow the field order, and build() passes them by position. Several neighbours
     * share a type (many Strings, three Integers, two BigDecimals), so a reordering that is not
     * mirrored in build() compiles but silently swaps values.
     */
    private AutoValue_Doctor(
            Long doctorId,
            String doctorName,
            String doctorEmail,
            String doctorPhoneNumber,
            String receptionPhoneNumber,
            String doctorAvatar,
            UserStatus userStatus,
            String experienceYears,
            BigDecimal consultationFees,
            BigDecimal consultationFeesOnline,
            RatingDetailWithList ratingDetailWithList,
            Date dateOfBirthday,
            Gender gender,
            List<CustomerInsurance> customerInsuranceList,
            Integer availableNow,
            String qualification,
            Integer profileViews,
            Integer isFavourite,
            Integer playGif,
            String aboutMe,
            String profileLink,
            List<String> doctorPhotos,
            List<String> receptionPhoneNumbers,
            ClinicSmall doctorClinic,
            List<DoctorSpeciality> doctorSpecialities,
            double rating,
            int numberOfReviews) {
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.doctorEmail = doctorEmail;
        this.doctorPhoneNumber = doctorPhoneNumber;
        this.receptionPhoneNumber = receptionPhoneNumber;
        this.doctorAvatar = doctorAvatar;
        this.userStatus = userStatus;
        this.experienceYears = experienceYears;
        this.consultationFees = consultationFees;
        this.consultationFeesOnline = consultationFeesOnline;
        this.ratingDetailWithList = ratingDetailWithList;
        this.dateOfBirthday = dateOfBirthday;
        this.gender = gender;
        this.customerInsuranceList = customerInsuranceList;
        this.availableNow = availableNow;
        this.qualification = qualification;
        this.profileViews = profileViews;
        this.isFavourite = isFavourite;
        this.playGif = playGif;
        this.aboutMe = aboutMe;
        this.profileLink = profileLink;
        this.doctorPhotos = doctorPhotos;
        this.receptionPhoneNumbers = receptionPhoneNumbers;
        this.doctorClinic = doctorClinic;
        this.doctorSpecialities = doctorSpecialities;
        this.rating = rating;
        this.numberOfReviews = numberOfReviews;
    }

    /**
     * Prints every property, contact details included, under the prefix "Doctor{" whatever the
     * runtime class is. Null properties appear as the text "null", and lists and nested objects
     * use their own toString.
     */
    @Override
    public String toString() {
        return "Doctor{"
                + "doctorId=" + doctorId
                + ", doctorName=" + doctorName
                + ", doctorEmail=" + doctorEmail
                + ", doctorPhoneNumber=" + doctorPhoneNumber
                + ", receptionPhoneNumber=" + receptionPhoneNumber
                + ", doctorAvatar=" + doctorAvatar
                + ", userStatus=" + userStatus
                + ", experienceYears=" + experienceYears
                + ", consultationFees=" + consultationFees
                + ", consultationFeesOnline=" + consultationFeesOnline
                + ", ratingDetailWithList=" + ratingDetailWithList
                + ", dateOfBirthday=" + dateOfBirthday
                + ", gender=" + gender
                + ", customerInsuranceList=" + customerInsuranceList
                + ", availableNow=" + availableNow
                + ", qualification=" + qualification
                + ", profileViews=" + profileViews
                + ", isFavourite=" + isFavourite
                + ", playGif=" + playGif
                + ", aboutMe=" + aboutMe
                + ", profileLink=" + profileLink
                + ", doctorPhotos=" + doctorPhotos
                + ", receptionPhoneNumbers=" + receptionPhoneNumbers
                + ", doctorClinic=" + doctorClinic
                + ", doctorSpecialities=" + doctorSpecialities
                + ", rating=" + rating
                + ", numberOfReviews=" + numberOfReviews
                + "}";
    }

    /**
     * Accepts any Doctor, not only this class, and reads the other side through its accessors.
     * This keeps equality consistent with other Doctor implementations that expose the same
     * properties.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a null
        // check.
        if (o instanceof Doctor) {
            Doctor that = (Doctor) o;
            // Each reference property counts as equal when both sides are null or equals() holds.
            // rating is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0 differ,
            // matching how hashCode folds those same bits.
            return ((this.doctorId == null) ? (that.doctorId() == null) : this.doctorId.equals(that.doctorId()))
                    && ((this.doctorName == null) ? (that.doctorName() == null) : this.doctorName.equals(that.doctorName()))
                    && ((this.doctorEmail == null) ? (that.doctorEmail() == null) : this.doctorEmail.equals(that.doctorEmail()))
                    && ((this.doctorPhoneNumber == null) ? (that.doctorPhoneNumber() == null) : this.doctorPhoneNumber.equals(that.doctorPhoneNumber()))
                    && ((this.receptionPhoneNumber == null) ? (that.receptionPhoneNumber() == null) : this.receptionPhoneNumber.equals(that.receptionPhoneNumber()))
                    && ((this.doctorAvatar == null) ? (that.doctorAvatar() == null) : this.doctorAvatar.equals(that.doctorAvatar()))
                    && ((this.userStatus == null) ? (that.userStatus() == null) : this.userStatus.equals(that.userStatus()))
                    && ((this.experienceYears == null) ? (that.experienceYears() == null) : this.experienceYears.equals(that.experienceYears()))
                    && ((this.consultationFees == null) ? (that.consultationFees() == null) : this.consultationFees.equals(that.consultationFees()))
                    && ((this.consultationFeesOnline == null) ? (that.consultationFeesOnline() == null) : this.consultationFeesOnline.equals(that.consultationFeesOnline()))
                    && ((this.ratingDetailWithList == null) ? (that.ratingDetailWithList() == null) : this.ratingDetailWithList.equals(that.ratingDetailWithList()))
                    && ((this.dateOfBirthday == null) ? (that.dateOfBirthday() == null) : this.dateOfBirthday.equals(that.dateOfBirthday()))
                    && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
                    && ((this.customerInsuranceList == null) ? (that.customerInsuranceList() == null) : this.customerInsuranceList.equals(that.customerInsuranceList()))
                    && ((this.availableNow == null) ? (that.availableNow() == null) : this.availableNow.equals(that.availableNow()))
                    && ((this.qualification == null) ? (that.qualification() == null) : this.qualification.equals(that.qualification()))
                    && ((this.profileViews == null) ? (that.profileViews() == null) : this.profileViews.equals(that.profileViews()))
                    && ((this.isFavourite == null) ? (that.isFavourite() == null) : this.isFavourite.equals(that.isFavourite()))
                    && ((this.playGif == null) ? (that.playGif() == null) : this.playGif.equals(that.playGif()))
                    && ((this.aboutMe == null) ? (that.aboutMe() == null) : this.aboutMe.equals(that.aboutMe()))
                    && ((this.profileLink == null) ? (that.profileLink() == null) : this.profileLink.equals(that.profileLink()))
                    && ((this.doctorPhotos == null) ? (that.doctorPhotos() == null) : this.doctorPhotos.equals(that.doctorPhotos()))
                    && ((this.receptionPhoneNumbers == null) ? (that.receptionPhoneNumbers() == null) : this.receptionPhoneNumbers.equals(that.receptionPhoneNumbers()))
                    && ((this.doctorClinic == null) ? (that.doctorClinic() == null) : this.doctorClinic.equals(that.doctorClinic()))
                    && ((this.doctorSpecialities == null) ? (that.doctorSpecialities() == null) : this.doctorSpecialities.equals(that.doctorSpecialities()))
                    && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating()))
                    && (this.numberOfReviews == that.numberOfReviews());
        }
        return false;
    }

    /**
     * Starts at 1. For each property in declaration order it multiplies by 1000003 and then XORs
     * in that property's hash, with null counted as 0. Overflow wraps under int arithmetic.
     * Example: doctorId 5L gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, because the
     * low three bits 011 XOR 101 become 110. The multiply before each XOR makes the same values in
     * swapped properties usually hash differently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (doctorId == null) ? 0 : doctorId.hashCode();
        h *= 1000003;
        h ^= (doctorName == null) ? 0 : doctorName.hashCode();
        h *= 1000003;
        h ^= (doctorEmail == null) ? 0 : doctorEmail.hashCode();
        h *= 1000003;
        h ^= (doctorPhoneNumber == null) ? 0 : doctorPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (receptionPhoneNumber == null) ? 0 : receptionPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (doctorAvatar == null) ? 0 : doctorAvatar.hashCode();
        h *= 1000003;
        h ^= (userStatus == null) ? 0 : userStatus.hashCode();
        h *= 1000003;
        h ^= (experienceYears == null) ? 0 : experienceYears.hashCode();
        h *= 1000003;
        h ^= (consultationFees == null) ? 0 : consultationFees.hashCode();
        h *= 1000003;
        h ^= (consultationFeesOnline == null) ? 0 : consultationFeesOnline.hashCode();
        h *= 1000003;
        h ^= (ratingDetailWithList == null) ? 0 : ratingDetailWithList.hashCode();
        h *= 1000003;
        h ^= (dateOfBirthday == null) ? 0 : dateOfBirthday.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (customerInsuranceList == null) ? 0 : customerInsuranceList.hashCode();
        h *= 1000003;
        h ^= (availableNow == null) ? 0 : availableNow.hashCode();
        h *= 1000003;
        h ^= (qualification == null) ? 0 : qualification.hashCode();
        h *= 1000003;
        h ^= (profileViews == null) ? 0 : profileViews.hashCode();
        h *= 1000003;
        h ^= (isFavourite == null) ? 0 : isFavourite.hashCode();
        h *= 1000003;
        h ^= (playGif == null) ? 0 : playGif.hashCode();
        h *= 1000003;
        h ^= (aboutMe == null) ? 0 : aboutMe.hashCode();
        h *= 1000003;
        h ^= (profileLink == null) ? 0 : profileLink.hashCode();
        h *= 1000003;
        h ^= (doctorPhotos == null) ? 0 : doctorPhotos.hashCode();
        h *= 1000003;
        h ^= (receptionPhoneNumbers == null) ? 0 : receptionPhoneNumbers.hashCode();
        h *= 1000003;
        h ^= (doctorClinic == null) ? 0 : doctorClinic.hashCode();
        h *= 1000003;
        h ^= (doctorSpecialities == null) ? 0 : doctorSpecialities.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern of rating into the hash by XORing its upper and lower halves;
        // the compound assignment then keeps the low 32 bits of the long result. Example: 0.0 has
        // all bits zero and adds nothing, while -0.0 has only the sign bit set and contributes
        // 0x80000000, in line with equals treating the two as different.
        h ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
        h *= 1000003;
        // The int count is its own hash and goes in unchanged.
        h ^= numberOfReviews;
        return h;
    }

    /**
     * Mutable collector for a Doctor. Each setter overwrites one field and returns this for
     * chaining. build() copies the current fields into a new value, so one Builder can produce
     * several instances, and setter calls after a build do not change values already built. Lists
     * and other mutable objects, however, are shared by reference between the Builder and what it
     * builds.
     */
    static final class Builder extends DoctorBuilder {
        private Long doctorId;
        private String doctorName;
        private String doctorEmail;
        private String doctorPhoneNumber;
        private String receptionPhoneNumber;
        private String doctorAvatar;
        private UserStatus userStatus;
        private String experienceYears;
        private BigDecimal consultationFees;
        private BigDecimal consultationFeesOnline;
        private RatingDetailWithList ratingDetailWithList;
        private Date dateOfBirthday;
        private Gender gender;
        private List<CustomerInsurance> customerInsuranceList;
        private Integer availableNow;
        private String qualification;
        private Integer profileViews;
        private Integer isFavourite;
        private Integer playGif;
        private String aboutMe;
        private String profileLink;
        private List<String> doctorPhotos;
        private List<String> receptionPhoneNumbers;
        private ClinicSmall doctorClinic;
        private List<DoctorSpeciality> doctorSpecialities;
        /**
         * Boxed, unlike the value class, so null can mean "never set". build() uses that to reject
         * a missing rating instead of quietly using 0.0.
         */
        private Double rating;
        /**
         * Boxed for the same reason as rating: null marks a review count that was never supplied.
         */
        private Integer numberOfReviews;

        /**
         * Reference setters accept null without complaint; a null property passes build()
         * unchanged.
         */
        @Override
        public DoctorBuilder setUserStatus(UserStatus userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        @Override
        public DoctorBuilder setAboutMe(String aboutMe) {
            this.aboutMe = aboutMe;
            return this;
        }

        @Override
        public DoctorBuilder setAvailableNow(Integer availableNow) {
            this.availableNow = availableNow;
            return this;
        }

        /**
         * Checks both required properties before it throws, so a single exception names everything
         * that is missing. With neither set, the message reads "Missing required properties:
         * rating numberOfReviews".
         */
        @Override
        public Doctor build() {
            // Each absent property appends a leading space plus its name, so an empty string after
            // both checks means nothing is missing.
            String missing = "";
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.numberOfReviews == null) {
                missing += " numberOfReviews";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // rating and numberOfReviews are unboxed here. The checks above have already thrown if
            // either was null, so the unboxing cannot fail.
            return new AutoValue_Doctor(
                    this.doctorId,
                    this.doctorName,
                    this.doctorEmail,
                    this.doctorPhoneNumber,
                    this.receptionPhoneNumber,
                    this.doctorAvatar,
                    this.userStatus,
                    this.experienceYears,
                    this.consultationFees,
                    this.consultationFeesOnline,
                    this.ratingDetailWithList,
                    this.dateOfBirthday,
                    this.gender,
                    this.customerInsuranceList,
                    this.availableNow,
                    this.qualification,
                    this.profileViews,
                    this.isFavourite,
                    this.playGif,
                    this.aboutMe,
                    this.profileLink,
                    this.doctorPhotos,
                    this.receptionPhoneNumbers,
                    this.doctorClinic,
                    this.doctorSpecialities,
                    this.rating,
                    this.numberOfReviews);
        }

        @Override
        public DoctorBuilder setConsultationFees(BigDecimal consultationFees) {
            this.consultationFees = consultationFees;
            return this;
        }

        @Override
        public DoctorBuilder setConsultationFeesOnline(BigDecimal consultationFeesOnline) {
            this.consultationFeesOnline = consultationFeesOnline;
            return this;
        }

        @Override
        public DoctorBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList) {
            this.customerInsuranceList = customerInsuranceList;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorAvatar(String doctorAvatar) {
            this.doctorAvatar = doctorAvatar;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorClinic(ClinicSmall doctorClinic) {
            this.doctorClinic = doctorClinic;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorEmail(String doctorEmail) {
            this.doctorEmail = doctorEmail;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorId(Long doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorPhoneNumber(String doctorPhoneNumber) {
            this.doctorPhoneNumber = doctorPhoneNumber;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorPhotos(List<String> doctorPhotos) {
            this.doctorPhotos = doctorPhotos;
            return this;
        }

        @Override
        public DoctorBuilder setDoctorSpecialities(List<DoctorSpeciality> doctorSpecialities) {
            this.doctorSpecialities = doctorSpecialities;
            return this;
        }

        @Override
        public DoctorBuilder setExperienceYears(String experienceYears) {
            this.experienceYears = experienceYears;
            return this;
        }

        @Override
        public DoctorBuilder setGender(Gender gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public DoctorBuilder setIsFavourite(Integer isFavourite) {
            this.isFavourite = isFavourite;
            return this;
        }

        /**
         * The int parameter is autoboxed, so after any call this field is non-null and the
         * numberOfReviews check in build() passes.
         */
        @Override
        public DoctorBuilder setNumberOfReviews(int numberOfReviews) {
            this.numberOfReviews = numberOfReviews;
            return this;
        }

        @Override
        public DoctorBuilder setPlayGif(Integer playGif) {
            this.playGif = playGif;
            return this;
        }

        @Override
        public DoctorBuilder setProfileLink(String profileLink) {
            this.profileLink = profileLink;
            return this;
        }

        @Override
        public DoctorBuilder setProfileViews(Integer profileViews) {
            this.profileViews = profileViews;
            return this;
        }

        @Override
        public DoctorBuilder setQualification(String qualification) {
            this.qualification = qualification;
            return this;
        }

        /**
         * Like setNumberOfReviews, the primitive argument boxes to a non-null Double, so any
         * value, NaN included, satisfies the required check.
         */
        @Override
        public DoctorBuilder setRating(double rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public DoctorBuilder setRatingDetailWithList(RatingDetailWithList ratingDetailWithList) {
            this.ratingDetailWithList = ratingDetailWithList;
            return this;
        }

        @Override
        public DoctorBuilder setReceptionPhoneNumber(String receptionPhoneNumber) {
            this.receptionPhoneNumber = receptionPhoneNumber;
            return this;
        }

        @Override
        public DoctorBuilder setReceptionPhoneNumbers(List<String> receptionPhoneNumbers) {
            this.receptionPhoneNumbers = receptionPhoneNumbers;
            return this;
        }

        /**
         * Every field starts null, so build() throws until both setRating and setNumberOfReviews
         * have been called.
         */
        Builder() {
        }

        /**
         * Reads every property through the source's accessors, so any Doctor implementation can
         * seed a Builder. rating and numberOfReviews arrive as primitives and box to non-null
         * values, so building straight away succeeds. List, Date and other mutable properties are
         * shared with the source, not duplicated.
         */
        private Builder(Doctor source) {
            this.doctorId = source.doctorId();
            this.doctorName = source.doctorName();
            this.doctorEmail = source.doctorEmail();
            this.doctorPhoneNumber = source.doctorPhoneNumber();
            this.receptionPhoneNumber = source.receptionPhoneNumber();
            this.doctorAvatar = source.doctorAvatar();
            this.userStatus = source.userStatus();
            this.experienceYears = source.experienceYears();
            this.consultationFees = source.consultationFees();
            this.consultationFeesOnline = source.consultationFeesOnline();
            this.ratingDetailWithList = source.ratingDetailWithList();
            this.dateOfBirthday = source.dateOfBirthday();
            this.gender = source.gender();
            this.customerInsuranceList = source.customerInsuranceList();
            this.availableNow = source.availableNow();
            this.qualification = source.qualification();
            this.profileViews = source.profileViews();
            this.isFavourite = source.isFavourite();
            this.playGif = source.playGif();
            this.aboutMe = source.aboutMe();
            this.profileLink = source.profileLink();
            this.doctorPhotos = source.doctorPhotos();
            this.receptionPhoneNumbers = source.receptionPhoneNumbers();
            this.doctorClinic = source.doctorClinic();
            this.doctorSpecialities = source.doctorSpecialities();
            this.rating = source.rating();
            this.numberOfReviews = source.numberOfReviews();
        }
    }

}
