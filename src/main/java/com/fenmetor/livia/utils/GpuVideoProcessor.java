/*
 * Relays video frames. The processor is attached as a sink of one source and, as a source itself,
 * hands each frame it receives unchanged to every sink registered on it.
 */
package com.fenmetor.livia.utils;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoFrame;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSink;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Set;

/**
 * A GPU video processor placed between the camera and the meeting: it is a sink of the camera and a
 * source for the meeting, and passes every frame on to its own sinks.
 */
public class GpuVideoProcessor implements VideoSource, VideoSink {

    /**
     * A copy-on-write set lets sinks be added or removed while a frame is being delivered without
     * disturbing that loop, and a sink added twice is held once.
     */
    private final Set<VideoSink> sinks = new CopyOnWriteArraySet<>();

    public GpuVideoProcessor(Logger logger, EglCoreFactory eglCoreFactory) {
    }

    @Override
    public void addVideoSink(VideoSink sink) {
        sinks.add(sink);
    }

    @Override
    public void removeVideoSink(VideoSink sink) {
        sinks.remove(sink);
    }

    @Override
    public void onVideoFrameReceived(VideoFrame frame) {
        for (VideoSink sink : sinks) {
            sink.onVideoFrameReceived(frame);
        }
    }
}
