/*
 * Represents a clinic for lists and a map as an immutable AutoValue record with a generated
 * builder. Helpers turn its coordinates into a LatLng, format its rating and reduce it to a
 * ClinicSmall. No property is @Nullable, so every reference property must be set and non-null
 * before build() succeeds. equals is written by hand and compares only clinicId, and withSelected
 * makes a copy with a different selection flag.
 */
package com.fenmetor.livia.presenter.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

@AutoValue
public abstract class ClinicForBook implements Serializable {

    private static final long serialVersionUID = 0L;
    public abstract String getTitle();
    public abstract Double longitude();
    public abstract Double latitude();
    public abstract String getSnippet();
    public abstract String address();
    public abstract int numberOfReviews();
    public abstract double rating();
    public abstract Long clinicId();
    public abstract String clinicAvatar();
    public abstract String workingHours();
    public abstract List<String> clinicPhotos();
    public abstract List<CustomerInsurance> customerInsuranceList();
    public abstract List<DoctorSpeciality> doctorSpecialityList();
    public abstract Integer profileViews();
    /**
     * Nests further ClinicForBook records inside this one, so a serialized instance carries that
     * whole list with it.
     */
    public abstract List<ClinicForBook> reclamList();


    /**
     * Changed only by building a copy through withSelected, since the record itself cannot change.
     */
    public abstract boolean selected();

    public static ClinicForBookBuilder builder() {
        return new AutoValue_ClinicForBook.Builder();
    }

    @AutoValue.Builder
    public static abstract class ClinicForBookBuilder {
        public abstract ClinicForBookBuilder setTitle(String title);

        public abstract ClinicForBookBuilder setSnippet(String snippet);

        public abstract ClinicForBookBuilder setLatitude(Double lat);

        public abstract ClinicForBookBuilder setLongitude(Double lon);

        public abstract ClinicForBookBuilder setAddress(String address);

        public abstract ClinicForBookBuilder setNumberOfReviews(int numberOfReviews);

        public abstract ClinicForBookBuilder setRating(double rating);

        public abstract ClinicForBookBuilder setSelected(boolean selected);

        public abstract ClinicForBookBuilder setClinicId(Long clinicId);

        public abstract ClinicForBookBuilder setClinicAvatar(String clinicAvatar);

        public abstract ClinicForBookBuilder setWorkingHours(String workingHours);

        public abstract ClinicForBookBuilder setClinicPhotos(List<String> photos);

        public abstract ClinicForBookBuilder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList);

        public abstract ClinicForBookBuilder setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList);

        public abstract ClinicForBookBuilder setProfileViews(Integer profileViews);

        public abstract ClinicForBookBuilder setReclamList(List<ClinicForBook> reclamList);

        public abstract ClinicForBook build();
    }

    abstract ClinicForBookBuilder toBuilder();

    /**
     * Returns a copy with only selected changed. The receiver keeps its old value, so a list
     * holding it must swap in the result.
     */
    public ClinicForBook withSelected(boolean selected) {
        ClinicForBook.ClinicForBookBuilder builder = toBuilder();
        builder.setSelected(selected);
        return builder.build();
    }

    /**
     * Builds a LatLng from latitude and longitude, giving null when either is null rather than a
     * point at zero.
     */
    public LatLng getPosition(){
        if (latitude() != null && longitude() != null)
            return new LatLng(latitude(), longitude());
        else return null;
    }

    /**
     * Formats rating with at least one integer digit and exactly two decimals, using the default
     * locale's decimal separator, so 4.5 becomes 4.50 and 0.333 becomes 0.33.
     */
    public String ratingStr() {
        DecimalFormat ratingFormat = new DecimalFormat("#0.00");
        return String.valueOf(ratingFormat.format(rating()));
    }

    /**
     * Appends the review count and the caller's word in parentheses with no space before them:
     * rating 4.5, 12 reviews and the word reviews give 4.50(12 reviews).
     */
    public String ratingWithReviews(String reviews){
        return  ratingStr() + "(" + numberOfReviews() + " " + reviews + ")";
    }

    /**
     * Copies only the id, the title (as clinic name) and the avatar (as clinic photo) into a new
     * ClinicSmall; the address, coordinates and other fields of this object are not carried over.
     */
    public ClinicSmall getClinicSmall() {
        ClinicSmall.ClinicSmallBuilder builder = ClinicSmall.builder();
        builder.setClinicId(clinicId());
        builder.setClinicName(getTitle());
        builder.setClinicPhoto(clinicAvatar());
        return builder.build();
    }

    /**
     * Two records are equal only when both clinicIds are non-null and equal. A selected and an
     * unselected copy of one clinic compare equal. Two records with null ids are equal only if
     * they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClinicForBook that = (ClinicForBook) o;

        return clinicId() != null && that.clinicId() != null && clinicId().equals(that.clinicId());
    }
}
