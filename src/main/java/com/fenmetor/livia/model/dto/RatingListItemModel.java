/*
 * Holds one rating entry, the element type of RatingDetailWithList's recent ratings list. It
 * carries the four scores, the comment and the doctor's reply, author and doctor identity, the
 * linked event, the creation date and a status. Gson fills each field from its @SerializedName
 * key, and every field is marked @Expose. Ids, dates and flags stay as the raw strings the server
 * sent, so nothing here parses or checks them, and callers convert them where needed.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingListItemModel extends BaseDTO {

    /**
     * Kept as the raw string under "anonymous"; nothing in this class reads a meaning into it, so
     * whether to hide the user name is up to the caller.
     */
    @Expose
    @SerializedName("anonymous")
    private String anonymous;

    /**
     * Scores are boxed Float, so a score the server omits is null rather than 0.
     */
    @Expose
    @SerializedName("appearance_rating")
    private Float appearanceRating;

    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * Unparsed date text; no format is enforced here.
     */
    @Expose
    @SerializedName("create_date")
    private String createDate;

    @Expose
    @SerializedName("doctor_id")
    private String doctorId;

    @Expose
    @SerializedName("doctor_name")
    private String doctorName;

    @Expose
    @SerializedName("doctor_reply")
    private String doctorReply;

    @Expose
    @SerializedName("event_id")
    private String eventId;

    /**
     * The overall score is kept as sent, alongside the three category scores; nothing here
     * computes it from them.
     */
    @Expose
    @SerializedName("final_rating")
    private Float finalRating;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Typed as String here, although SocialNetworksProfileDTO maps the same "os_type" key to an
     * Integer.
     */
    @Expose
    @SerializedName("os_type")
    private String osType;

    @Expose
    @SerializedName("professionalism_rating")
    private Float professionalismRating;

    @Expose
    @SerializedName("punctuality_rating")
    private Float punctualityRating;

    /**
     * Filled from the "status" key; the Java name differs from the key, and the getter and setter
     * follow the Java name.
     */
    @Expose
    @SerializedName("status")
    private String statusChild;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    public String getAnonymous() {
        return anonymous;
    }

    public Float getAppearanceRating() {
        return appearanceRating;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorReply() {
        return doctorReply;
    }

    public String getEventId() {
        return eventId;
    }

    public Float getFinalRating() {
        return finalRating;
    }

    public String getId() {
        return id;
    }

    public String getOsType() {
        return osType;
    }

    public Float getProfessionalismRating() {
        return professionalismRating;
    }

    public Float getPunctualityRating() {
        return punctualityRating;
    }

    /**
     * Returns the value that arrived under the "status" key.
     */
    public String getStatusChild() {
        return statusChild;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setAppearanceRating(Float appearanceRating) {
        this.appearanceRating = appearanceRating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorReply(String doctorReply) {
        this.doctorReply = doctorReply;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFinalRating(Float finalRating) {
        this.finalRating = finalRating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setProfessionalismRating(Float professionalismRating) {
        this.professionalismRating = professionalismRating;
    }

    public void setPunctualityRating(Float punctualityRating) {
        this.punctualityRating = punctualityRating;
    }

    public void setStatusChild(String statusChild) {
        this.statusChild = statusChild;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
