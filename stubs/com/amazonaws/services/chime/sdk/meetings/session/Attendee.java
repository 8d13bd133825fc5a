// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.session;

/** The "Attendee" part of a chime:CreateAttendee response (Gson reads the capitalised keys). */
public class Attendee {
    public final String AttendeeId;
    public final String ExternalUserId;
    public final String JoinToken;

    public Attendee(String attendeeId, String externalUserId, String joinToken) {
        AttendeeId = attendeeId;
        ExternalUserId = externalUserId;
        JoinToken = joinToken;
    }
}
