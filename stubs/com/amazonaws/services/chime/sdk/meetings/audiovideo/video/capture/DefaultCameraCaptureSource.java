// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.LinkedHashSet;
import java.util.Set;

/** The SDK's camera capture source. The stand-in opens no camera, so its sinks get no frames. */
public class DefaultCameraCaptureSource implements CameraCaptureSource {
    private static final String TAG = "DefaultCameraCaptureSource";

    private final Logger logger;
    private final Set<VideoSink> sinks = new LinkedHashSet<>();
    private boolean frontCamera = true;

    /**
     * The context, surface factory and camera manager are ignored.
     */
    public DefaultCameraCaptureSource(Context context, Logger logger,
                                      DefaultSurfaceTextureCaptureSourceFactory surfaceTextureCaptureSourceFactory,
                                      CameraManager cameraManager) {
        this.logger = logger;
    }

    @Override public void start() {
        logger.info(TAG, "start: the Chime stand-in opens no camera");
    }

    @Override public void stop() {
    }

    @Override public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override public void addVideoSink(VideoSink sink) {
        sinks.add(sink);
    }

    @Override public void removeVideoSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
