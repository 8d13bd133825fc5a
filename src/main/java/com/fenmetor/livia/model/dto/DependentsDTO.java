/*
 * Holds one dependent's record as Gson reads it from JSON and writes it back, with each field
 * bound to a fixed snake_case key by @SerializedName and marked with @Expose for a Gson instance
 * that honours that annotation. The getters and setters only store and return the fields, with no
 * checks or conversion, so values such as the date of birth and the login phone stay the raw
 * strings from the payload.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InvitationStatus;

import java.io.Serializable;

public class DependentsDTO extends BaseDTO implements Serializable {

	
	@SerializedName("avatar")
	@Expose
	private String avatar;
	
	@SerializedName("beneficiary_first_name")
	@Expose
	private String beneficiaryFirstName;
	
	@SerializedName("beneficiary_last_name")
	@Expose
	private String beneficiaryLastName;
	
	@SerializedName("entity_id")
	@Expose
	private String entityId;
	
	@SerializedName("insurance_company_member_card")
	@Expose
	private String insurance_company_member_card;
	
	@SerializedName("invitation_status")
	@Expose
	private InvitationStatus invitationStatus;
	
	@SerializedName("login_phone")
	@Expose
	private String loginPhone;
	
	@SerializedName("photo_id_number_backend")
	@Expose
	private String photo_id_number_backend;
	
	@SerializedName("photo_id_number_frontend")
	@Expose
	private String photo_id_number_frontend;
	
	@SerializedName("relationship")
	@Expose
	private String relationship;
	
	/**
	 * Read from its own key, separate from avatar above. Nothing in this class copies one into the
	 * other.
	 */
	@SerializedName("user_avatar")
	@Expose
	private String user_avatar;
	
	@SerializedName("user_dob")
	@Expose
	private String userDob;
	
	@SerializedName("user_id")
	@Expose
	private String userId;
    

	// Getters

	public String getAvatar() {
		return avatar;
	}

	public String getBeneficiaryFirstName() {
		return beneficiaryFirstName;
	}

	public String getBeneficiaryLastName() {
		return beneficiaryLastName;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getInsurance_company_member_card() {
		return insurance_company_member_card;
	}

	public InvitationStatus getInvitationStatus() {
		return invitationStatus;
	}

	public String getLoginPhone() {
		return loginPhone;
	}

	public String getPhoto_id_number_backend() {
		return photo_id_number_backend;
	}

	public String getPhoto_id_number_frontend() {
		return photo_id_number_frontend;
	}

	public String getRelationship() {
		return relationship;
	}

	public String getUserDob() {
		return userDob;
	}

	public String getUserId() {
		return userId;
	}

	public String getUser_avatar() {
		return user_avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBeneficiaryFirstName(String beneficiaryFirstName) {
		this.beneficiaryFirstName = beneficiaryFirstName;
	}

	public void setBeneficiaryLastName(String beneficiaryLastName) {
		this.beneficiaryLastName = beneficiaryLastName;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void setInsurance_company_member_card(
			String insurance_company_member_card) {
		this.insurance_company_member_card = insurance_company_member_card;
	}

	public void setInvitationStatus(InvitationStatus invitationStatus) {
		this.invitationStatus = invitationStatus;
	}

	public void setLoginPhone(String loginPhone) {
		this.loginPhone = loginPhone;
	}

	public void setPhoto_id_number_backend(String photo_id_number_backend) {
		this.photo_id_number_backend = photo_id_number_backend;
	}

	public void setPhoto_id_number_frontend(String photo_id_number_frontend) {
		this.photo_id_number_frontend = photo_id_number_frontend;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public void setUserDob(String userDob) {
		this.userDob = userDob;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}
    
	
}
