/*
 * Immutable speciality record implemented by AutoValue, with a builder for construction and with*
 * copies that change the enabled flag or the star. Besides the generated properties it carries
 * mutable UI state (selection, child list and parent id) that is not part of the builder. Equality
 * and hashing use only the id, so a copy and its original match in sets and maps.
 */
package com.fenmetor.livia.presenter.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@AutoValue
@TypeAnnotation
public abstract class DoctorSpeciality implements Serializable {
	private static final long serialVersionUID = 0L;

	public static Builder builder() {
		return new AutoValue_DoctorSpeciality.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setId(long id);
		public abstract Builder setImage(String image);
		public abstract Builder setName(String name);
		public abstract Builder setColor(String color);
		public abstract Builder setCountry(Long country);
		public abstract Builder setCountChildren(Long countChildren);
		public abstract Builder setMetaDescription(String metaDescription);
		public abstract Builder setIsPreferred(String isPreferred);
		public abstract Builder setEnabled(Boolean enabled);
		public abstract Builder setStar(String star);
		public abstract DoctorSpeciality build();
	}

	public abstract long id();

	@Nullable
	public abstract String image();

	public abstract String name();

	@Nullable
	public abstract String color();

	public abstract Long country();

	public abstract Long countChildren();

	public abstract String metaDescription();

	public abstract String isPreferred();

	public abstract Boolean isEnabled();

	@Nullable
	public abstract String star();

	protected abstract Builder toBuilder();



	/**
	 * These fields are not AutoValue properties: withEnabled and withStar build a fresh instance,
	 * so the copy starts with isSelected false, an empty child list and a null parent id, and any
	 * such state must be carried over by hand.
	 */
	public Boolean isSelected = false;

	private List<DoctorSpeciality> childList = new ArrayList<>();
	private Integer parentId;

	public List<DoctorSpeciality> getChildList() {
		return childList;
	}

	public void setChildList(List<DoctorSpeciality> childList) {
		this.childList = childList;
	}


	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public Boolean getSelected() {
		return isSelected;
	}

	public void setSelected(Boolean selected) {
		isSelected = selected;
	}

	public DoctorSpeciality withEnabled(boolean enabled) {
		final Builder builder = toBuilder();
		builder.setEnabled(enabled);
		return builder.build();
	}

	public DoctorSpeciality withStar(String star) {
		final Builder builder = toBuilder();
		builder.setStar(star);
		return builder.build();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		DoctorSpeciality that = (DoctorSpeciality) o;

		return id() == that.id();
	}

	@Override
	public int hashCode() {
		// Uses the same folding as Long.hashCode, XORing the high 32 bits into the low ones, so id
		// 5 hashes to 5; this stays consistent with equals, which compares only the id.
		return (int) (id() ^ (id() >>> 32));
	}
}
