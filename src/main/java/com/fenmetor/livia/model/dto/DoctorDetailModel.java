/*
 * Carries a short doctor summary (name, avatar, experience, average rating and online fee) as Gson
 * maps it from snake_case JSON keys. The accessors only store and return these values.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoctorDetailModel extends BaseDTO{

	@SerializedName("experience_years")
	@Expose
	private String experienceYears;
	
	/**
	 * A boxed Float, so an absent or null final_rating_average stays null rather than 0. Unboxing
	 * it without a null check throws NullPointerException.
	 */
	@SerializedName("final_rating_average")
	@Expose
	private Float finalRatingAverage;
	
	/**
	 * Kept as raw text with no parsing, unlike DoctorDTO, which turns its online fee into a
	 * BigDecimal.
	 */
	@SerializedName("online_consultation_fees")
	@Expose
	private String onlineConsultationFees;
	
	@SerializedName("doctor_avatar")
	@Expose
	private String doctorAvatar;
	
	@SerializedName("doctor_name")
	@Expose
	private String doctorName;

	
	//Getters

	public String getDoctorAvatar() {
		return doctorAvatar;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getExperienceYears() {
		return experienceYears;
	}

	public Float getFinalRatingAverage() {
		return finalRatingAverage;
	}

	public String getOnlineConsultationFees() {
		return onlineConsultationFees;
	}

	public void setDoctorAvatar(String doctorAvatar) {
		this.doctorAvatar = doctorAvatar;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setExperienceYears(String experienceYears) {
		this.experienceYears = experienceYears;
	}

	public void setFinalRatingAverage(Float finalRatingAverage) {
		this.finalRatingAverage = finalRatingAverage;
	}

	public void setOnlineConsultationFees(String onlineConsultationFees) {
		this.onlineConsultationFees = onlineConsultationFees;
	}

    
}
