/*
 * Pairs an attendee name string with one video tile's state.
 */
package com.amazonaws.services.chime.sdkdemo.data

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

data class VideoCollectionTile(val attendeeName: String, val videoTileState: VideoTileState)
