// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

/** The state of one video tile, as reported to VideoTileObserver. */
public class VideoTileState {
    /**
     * Lacks the SDK's video stream width and height.
     */
    private final int tileId;
    private final String attendeeId;
    private final VideoPauseState pauseState;
    private final boolean isLocalTile;

    public VideoTileState(int tileId, String attendeeId, VideoPauseState pauseState, boolean isLocalTile) {
        this.tileId = tileId;
        this.attendeeId = attendeeId;
        this.pauseState = pauseState;
        this.isLocalTile = isLocalTile;
    }

    public int getTileId() {
        return tileId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public VideoPauseState getPauseState() {
        return pauseState;
    }

    public boolean isLocalTile() {
        return isLocalTile;
    }

    @Override
    public String toString() {
        return "VideoTileState(tileId=" + tileId + ", attendeeId=" + attendeeId + ", pauseState=" + pauseState
                + ", isLocalTile=" + isLocalTile + ")";
    }
}
