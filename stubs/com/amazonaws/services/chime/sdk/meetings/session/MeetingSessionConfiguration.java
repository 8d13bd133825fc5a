// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.session;

import kotlin.jvm.functions.Function1;

/** The meeting and attendee a session joins, with the rewriter applied to the media URLs. */
public class MeetingSessionConfiguration {
    private final CreateMeetingResponse createMeetingResponse;
    private final CreateAttendeeResponse createAttendeeResponse;
    /**
     * Only stored and never applied, whereas the SDK runs it over the meeting's media URLs.
     */
    private final Function1<? super String, String> urlRewriter;

    public MeetingSessionConfiguration(CreateMeetingResponse createMeetingResponse,
                                       CreateAttendeeResponse createAttendeeResponse,
                                       Function1<? super String, String> urlRewriter) {
        this.createMeetingResponse = createMeetingResponse;
        this.createAttendeeResponse = createAttendeeResponse;
        this.urlRewriter = urlRewriter;
    }

    /** The configuration of the same meeting for its content share attendee ("<attendee>#content"). */
    public MeetingSessionConfiguration createContentShareMeetingSessionConfiguration() {
        Attendee attendee = createAttendeeResponse.Attendee;
        return new MeetingSessionConfiguration(createMeetingResponse, new CreateAttendeeResponse(
                new Attendee(attendee.AttendeeId + "#content", attendee.ExternalUserId + "#content", attendee.JoinToken)),
                urlRewriter);
    }
}
