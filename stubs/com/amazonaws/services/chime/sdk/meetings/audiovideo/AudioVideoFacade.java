// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;

import java.util.List;

/** The meeting's audio, video, realtime, device and video tile controls in one facade. */
public interface AudioVideoFacade {
    // audio and video session
    void start();

    void stop();

    void addAudioVideoObserver(AudioVideoObserver observer);

    void startLocalVideo();

    void startLocalVideo(VideoSource source);

    void stopLocalVideo();

    void startRemoteVideo();

    void stopRemoteVideo();

    // realtime
    boolean realtimeLocalMute();

    boolean realtimeLocalUnmute();

    void addRealtimeObserver(RealtimeObserver observer);

    void realtimeSendDataMessage(String topic, Object data, int lifetimeMs);

    void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer);

    boolean realtimeSetVoiceFocusEnabled(boolean enabled);

    // devices
    List<MediaDevice> listAudioDevices();

    void chooseAudioDevice(MediaDevice mediaDevice);

    MediaDevice getActiveAudioDevice();

    MediaDevice getActiveCamera();

    void switchCamera();

    // video tiles
    void bindVideoView(VideoRenderView videoView, int tileId);

    void unbindVideoView(int tileId);

    void addVideoTileObserver(VideoTileObserver observer);

    void pauseRemoteVideoTile(int tileId);

    void resumeRemoteVideoTile(int tileId);
}
