/*
 * Immutable reduced doctor record with id, name, photo and an optional phone number, built through
 * the AutoValue builder; DoctorForBook.getDoctorSmall creates it. Id, name and photo must be set
 * and non-null before build(); only the phone number may stay unset.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class DoctorSmall implements Serializable {
	private static final long serialVersionUID = 0L;

	public static Builder builder() {
		return new AutoValue_DoctorSmall.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setDoctorId(Long doctorId);
		public abstract Builder setDoctorName(String doctorName);
		public abstract Builder setDoctorPhoto(String doctor_id);
		public abstract Builder setPhoneNumber(String phoneNumber);
		public abstract DoctorSmall build();
	}

	public abstract Long doctorId();
	public abstract String doctorName();
	public abstract String doctorPhoto();

	@Nullable
	public abstract String phoneNumber();

	abstract Builder toBuilder();
}
