// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

public interface VideoTileObserver {
    void onVideoTileAdded(VideoTileState tileState);

    void onVideoTileRemoved(VideoTileState tileState);

    void onVideoTilePaused(VideoTileState tileState);

    void onVideoTileResumed(VideoTileState tileState);

    void onVideoTileSizeChanged(VideoTileState tileState);
}
