// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.session;

/** The "Meeting" part of a chime:CreateMeeting response (Gson reads the capitalised keys). */
public class Meeting {
    /**
     * Lacks the SDK's MediaPlacement, so no media URLs are carried.
     */
    public final String ExternalMeetingId;
    public final String MediaRegion;
    public final String MeetingId;

    public Meeting(String externalMeetingId, String mediaRegion, String meetingId) {
        ExternalMeetingId = externalMeetingId;
        MediaRegion = mediaRegion;
        MeetingId = meetingId;
    }
}
