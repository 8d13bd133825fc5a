// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

/**
 * Equality here is by identity, unlike the SDK's data class, which compares both ids.
 */
public class AttendeeInfo {
    private final String attendeeId;
    private final String externalUserId;

    public AttendeeInfo(String attendeeId, String externalUserId) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }
}
