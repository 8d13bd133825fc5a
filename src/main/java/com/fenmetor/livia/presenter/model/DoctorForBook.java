/*
 * Immutable doctor entry for booking lists and the map, implemented by AutoValue from the abstract
 * accessors and filled through the nested Builder. Rating text, map position and a reduced
 * DoctorSmall are derived from the stored properties. The with* methods copy the instance through
 * toBuilder and change one property, leaving the original untouched. Equality depends on the
 * doctor id alone.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

@AutoValue
public abstract class DoctorForBook implements Serializable {
	private static final long serialVersionUID = 0L;

	public static Builder builder() {
		return new AutoValue_DoctorForBook.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setDoctorId(Long doctorId);
		public abstract Builder setRating(double rating);
		public abstract Builder setNumberOfReviews(int numberOfReviews);
		public abstract Builder setConsultationFees(String consultationFees);
		public abstract Builder setConsultationFeesOnline(String consultationFeesOnline);
		public abstract Builder setFavourite(Integer isFavourite);
		public abstract Builder setFromhospitalPortal(Integer isFavourite);
		public abstract Builder setProfessionalismRating(Float profRating);
		public abstract Builder setAppearanceRating(Float appRating);
		public abstract Builder setPunctualityRating(Float punRating);
		public abstract Builder setQualification(String qualification);
		public abstract Builder setExperience(String experience);
		public abstract Builder setAddress(String address);
		public abstract Builder setDoctorPhoto(String doctorPhoto);
		public abstract Builder setPlayGif(Integer playGif);
		public abstract Builder setLatitude(Double latitude);
		public abstract Builder setLongitude(Double longitude);
		public abstract Builder setDoctorClinic(ClinicSmall doctorClinic);
		public abstract Builder setSelected(boolean selected);
		public abstract Builder setGetTitle(String title);
		public abstract Builder setProfileViews(Integer profileViews);
		public abstract Builder setAvailableNow(Integer availableNow);
		public abstract Builder setIsOnline(Boolean isOnline);
		public abstract Builder setDisplayable(Boolean displayable);
		public abstract Builder setReclamList(List<DoctorForBook> reclamList);
		public abstract Builder setDoctorSpecialityList(List<DoctorSpeciality> doctorSpecialityList);
		public abstract Builder setCustomerInsuranceList(List<CustomerInsurance> customerInsuranceList);
		public abstract DoctorForBook build();
	}

	@Nullable
	public abstract Long doctorId();

	public abstract double rating();

	public abstract int numberOfReviews();

	public abstract String consultationFees();

	@Nullable
	public abstract String consultationFeesOnline();
	@Nullable
	public abstract Integer isFavourite();
	@Nullable
	public abstract Integer fromhospitalPortal();
	@Nullable
	public abstract String address();

	@Nullable
	public abstract Float appearanceRating();

	@Nullable
	public abstract Float professionalismRating();

	@Nullable
	public abstract Float punctualityRating();
	@Nullable
	public abstract Integer profileViews();

	@Nullable
	public abstract String qualification();

	@Nullable
	public abstract String experience();

	@Nullable
	public abstract String doctorPhoto();

	@Nullable
	public abstract Integer playGif();

	@Nullable
	public abstract Double latitude();

	@Nullable
	public abstract Double longitude();

	public abstract ClinicSmall doctorClinic();

	@Nullable
	public abstract String getTitle();

	@Nullable
	public abstract String getSnippet();

	@Nullable
	public abstract Boolean isOnline();

	@Nullable
	public abstract Boolean displayable();

	@Nullable
	public abstract Integer availableNow();

	public abstract boolean selected();

	public abstract List<DoctorForBook> reclamList();

	public abstract List<DoctorSpeciality> doctorSpecialityList();

	public abstract List<CustomerInsurance> customerInsuranceList();

	abstract Builder toBuilder();

	/**
	 * Returns a LatLng only when both coordinates are present; a missing latitude or longitude
	 * yields null, so callers placing markers must check the result.
	 */
	public LatLng getPosition() {
		if (latitude() != null && longitude() != null) {
			return new LatLng(latitude(), longitude());
		}
		return null;
	}

	/**
	 * Formats with two fixed decimals using the default locale's symbols: 4.5 becomes "4.50" and 0
	 * becomes "0.00", and some locales give a comma, as in "4,50".
	 */
	public String ratingStr() {
		DecimalFormat df = new DecimalFormat("#0.00");
		return String.valueOf(df.format((rating())));
	}

	/**
	 * Appends the review count and the given word in parentheses, with no space before them:
	 * rating 4.5, 12 reviews and "reviews" give "4.50(12 reviews)".
	 */
	public String ratingWithReviews(String reviews) {
		return ratingStr() + "(" +
				numberOfReviews() + " " + reviews + ")";
	}

	/**
	 * Like the other with* methods, this returns a new instance and leaves the receiver unchanged,
	 * so lists holding it must be updated with the result.
	 */
	public DoctorForBook withPlayGif(int play) {
		final Builder builder = toBuilder();
		builder.setPlayGif(play);
		return builder.build();
	}
	public DoctorForBook withFav(int play) {
		final Builder builder = toBuilder();
		builder.setFavourite(play);
		return builder.build();
	}

	public DoctorForBook withSelected(boolean selected) {
		final Builder builder = toBuilder();
		builder.setSelected(selected);
		return builder.build();
	}

	public DoctorSmall getDoctorSmall() {
		DoctorSmall.Builder builder = DoctorSmall.builder();
		builder.setDoctorId(doctorId());
		builder.setDoctorName(getTitle());
		builder.setDoctorPhoto(doctorPhoto());
		return builder.build();
	}

	/**
	 * Two entries are equal only when both have a non-null doctor id and the ids match; an entry
	 * with a null id equals nothing but itself.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		DoctorForBook that = (DoctorForBook) o;

		if (doctorId() == null || that.doctorId() == null) {
			return false;
		}
		return doctorId().equals(that.doctorId());
	}

}
