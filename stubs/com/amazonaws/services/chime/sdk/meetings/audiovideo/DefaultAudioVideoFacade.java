// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * The stand-in facade. It keeps the device choices and logs what the real SDK
 * would send; no meeting is joined, so no observer is ever called.
 */
public class DefaultAudioVideoFacade implements AudioVideoFacade {
    private static final String TAG = "DefaultAudioVideoFacade";
    private static final MediaDevice FRONT_CAMERA = new MediaDevice("Front Camera", MediaDeviceType.VIDEO_FRONT_CAMERA);
    private static final MediaDevice BACK_CAMERA = new MediaDevice("Back Camera", MediaDeviceType.VIDEO_BACK_CAMERA);

    private final Logger logger;
    private final List<MediaDevice> audioDevices = Arrays.asList(
            new MediaDevice("Built-in Speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER),
            new MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET));
    private MediaDevice activeAudioDevice = audioDevices.get(1);
    private MediaDevice activeCamera;

    public DefaultAudioVideoFacade(Logger logger) {
        this.logger = logger;
    }

    @Override public void start() {
        logger.info(TAG, "start: the Chime stand-in joins no meeting");
    }

    @Override public void stop() {
        activeCamera = null;
    }

    @Override public void addAudioVideoObserver(AudioVideoObserver observer) {
    }

    @Override public void startLocalVideo() {
        if (activeCamera == null) {
            activeCamera = FRONT_CAMERA;
        }
    }

    /**
     * The source is ignored and only the front-camera state is set, whereas the SDK sends this
     * source's frames.
     */
    @Override public void startLocalVideo(VideoSource source) {
        startLocalVideo();
    }

    @Override public void stopLocalVideo() {
        activeCamera = null;
    }

    @Override public void startRemoteVideo() {
    }

    @Override public void stopRemoteVideo() {
    }

    /**
     * Always true, even with no meeting joined, whereas the SDK reports whether the mute took
     * effect.
     */
    @Override public boolean realtimeLocalMute() {
        return true;
    }

    @Override public boolean realtimeLocalUnmute() {
        return true;
    }

    @Override public void addRealtimeObserver(RealtimeObserver observer) {
    }

    /**
     * lifetimeMs is ignored and neither the topic nor the data size is checked, whereas the SDK
     * rejects invalid input.
     */
    @Override public void realtimeSendDataMessage(String topic, Object data, int lifetimeMs) {
        logger.info(TAG, "data message on " + topic + ": " + data);
    }

    @Override public void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer) {
    }

    @Override public boolean realtimeSetVoiceFocusEnabled(boolean enabled) {
        return false;
    }

    @Override public List<MediaDevice> listAudioDevices() {
        return audioDevices;
    }

    /**
     * Only stores the choice, even for a device that is not listed, whereas the SDK reroutes audio
     * to it.
     */
    @Override public void chooseAudioDevice(MediaDevice mediaDevice) {
        activeAudioDevice = mediaDevice;
    }

    @Override public MediaDevice getActiveAudioDevice() {
        return activeAudioDevice;
    }

    @Override public MediaDevice getActiveCamera() {
        return activeCamera;
    }

    @Override public void switchCamera() {
        if (activeCamera != null) {
            activeCamera = activeCamera == FRONT_CAMERA ? BACK_CAMERA : FRONT_CAMERA;
        }
    }

    @Override public void bindVideoView(VideoRenderView videoView, int tileId) {
    }

    @Override public void unbindVideoView(int tileId) {
    }

    @Override public void addVideoTileObserver(VideoTileObserver observer) {
    }

    @Override public void pauseRemoteVideoTile(int tileId) {
    }

    @Override public void resumeRemoteVideoTile(int tileId) {
    }
}
