package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.b_2
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.d_2
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.fenmetor.livia.utils.CpuVideoProcessor
import com.fenmetor.livia.utils.GpuVideoProcessor

class MeetingSessionViewModel : ViewModel() {
    /**
     * Throws until setMeetingSession has been called, because meetingSession is lateinit.
     */
    val audioVideo : AudioVideoFacade get() = meetingSession.audioVideo
    private lateinit var meetingSession: MeetingSession
    val glVideoSource: d_2 = b_2()
    /**
     * These lateinit members throw if they are read before they are assigned.
     */
    lateinit var cameraCaptureSource: CameraCaptureSource
    lateinit var gpuVideoProcessor: GpuVideoProcessor
    lateinit var cpuVideoProcessor: CpuVideoProcessor

    fun setMeetingSession(meetingSession: MeetingSession){
        this.meetingSession = meetingSession
    }
}
