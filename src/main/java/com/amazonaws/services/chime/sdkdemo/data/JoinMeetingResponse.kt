/*
 * Gson model of a join reply that maps the capitalized JSON keys "Meeting" and "Attendee" onto the
 * Chime SDK session types.
 */
package com.amazonaws.services.chime.sdkdemo.data

import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.model.dto.BaseDTO

data class JoinMeetingResponse(
        @SerializedName("Meeting") val meeting: Meeting,
        @SerializedName("Attendee") val attendee: Attendee
) : BaseDTO()
