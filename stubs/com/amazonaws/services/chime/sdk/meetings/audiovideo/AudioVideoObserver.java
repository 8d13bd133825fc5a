// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;

public interface AudioVideoObserver {
    void onAudioSessionStartedConnecting(boolean reconnecting);

    void onAudioSessionStarted(boolean reconnecting);

    void onAudioSessionDropped();

    void onAudioSessionStopped(MeetingSessionStatus sessionStatus);

    void onAudioSessionCancelledReconnect();

    void onConnectionRecovered();

    void onConnectionBecamePoor();

    void onVideoSessionStartedConnecting();

    void onVideoSessionStarted(MeetingSessionStatus sessionStatus);

    void onVideoSessionStopped(MeetingSessionStatus sessionStatus);
}
