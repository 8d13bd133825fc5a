/*
 * Keeps one MediaDevice as mutable state: it is read once from the facade at construction, then
 * read and replaced only through the getter and setter, without going back to the facade.
 */
package com.amazonaws.services.chime.sdkdemo.device;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;

/**
 * Remembers the audio device the user chose for the meeting. It starts with the device the meeting
 * is using; below API 24 the device list is checked against this one instead of asking the meeting.
 */
public class AudioDeviceManager {

    private MediaDevice activeAudioDevice;

    public AudioDeviceManager(AudioVideoFacade audioVideo) {
        activeAudioDevice = audioVideo.getActiveAudioDevice();
    }

    public MediaDevice getActiveAudioDevice() {
        return activeAudioDevice;
    }

    public void setActiveAudioDevice(MediaDevice activeAudioDevice) {
        // No check is made, so null is stored as given.
        this.activeAudioDevice = activeAudioDevice;
    }
}
