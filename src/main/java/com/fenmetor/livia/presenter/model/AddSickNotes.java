/*
 * Gson-mapped payload holding a claim id, an event id and sick-note text, each under its
 * snake_case JSON key. The @Expose marks let the fields take part when Gson is set to require that
 * annotation. Every field is a boxed or reference type, so an unset one stays null when serialized
 * or read back.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class AddSickNotes extends BaseDTO {

    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("event_id")
    private Long event_id;

    @Expose
    @SerializedName("sick_note")
    private String sickNote;

    public Long getClaimId() {
        return claimId;
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public Long getEvent_id() {
        return event_id;
    }

    public void setEvent_id(Long event_id) {
        this.event_id = event_id;
    }

    public String getSickNote() {
        return sickNote;
    }

    public void setSickNote(String sick_note) {
        this.sickNote = sick_note;
    }
}
