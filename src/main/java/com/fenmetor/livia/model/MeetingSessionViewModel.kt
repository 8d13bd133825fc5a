/*
 * Android ViewModel that keeps a Chime MeetingSession and the camera, GL and processor objects
 * used with it, so they survive configuration changes. setMeetingSession must run before
 * audioVideo is read, because the getter reads a lateinit field and Kotlin throws
 * UninitializedPropertyAccessException if it is unset.
 */
package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.fenmetor.livia.utils.CpuVideoProcessor
import com.fenmetor.livia.utils.GpuVideoProcessor

class MeetingSessionViewModel : ViewModel() {
    val audioVideo : AudioVideoFacade get() = meetingSession.audioVideo
    private lateinit var meetingSession: MeetingSession
    /**
     * Created once per ViewModel, so every reader of glVideoSource shares the same EGL core
     * factory.
     */
    val glVideoSource: EglCoreFactory = DefaultEglCoreFactory()
    lateinit var cameraCaptureSource: CameraCaptureSource
    lateinit var gpuVideoProcessor: GpuVideoProcessor
    lateinit var cpuVideoProcessor: CpuVideoProcessor

    fun setMeetingSession(meetingSession: MeetingSession){
        this.meetingSession = meetingSession
    }
}
