// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

public class DefaultMeetingSession implements MeetingSession {
    private final AudioVideoFacade audioVideo;

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, Logger logger, Context context,
                                 EglCoreFactory eglCoreFactory) {
        // The configuration, context and EGL factory are ignored, whereas the SDK builds its audio
        // and video clients from them.
        audioVideo = new DefaultAudioVideoFacade(logger);
    }

    @Override
    public AudioVideoFacade getAudioVideo() {
        return audioVideo;
    }
}
