// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;

/** A camera that captures video frames for its sinks. */
public interface CameraCaptureSource extends VideoSource {
    void start();

    void stop();

    void switchCamera();
}
