package com.fenmetor.livia.view.adapter

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice

import com.amazonaws.services.chime.sdkdemo.device.AudioDeviceManager

/**
 * View Adapter for the list of [MediaDevice]
 */
class AudioDeviceAdapter(
    context: Context,
    textViewResourceId: Int,
    private val devices: List<MediaDevice>,
    private val audioVideo: AudioVideoFacade,
    private val audioManager: AudioDeviceManager
) :
    ArrayAdapter<MediaDevice>(context, textViewResourceId, devices) {
    /**
     * Appends a check mark to the row whose device equals the meeting's active audio device on API
     * 24 (N) and above, or the audio manager's current device below it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val tv = super.getView(position, convertView, parent) as TextView
        // The device type name is exposed as the content description for accessibility services.
        tv.contentDescription = devices[position].type.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (audioVideo.getActiveAudioDevice() == devices[position]) {
                tv.text = devices[position].toString() + " ✓"
            } else {
                tv.setText(devices[position].toString())
            }
        } else {
            if (audioManager.activeAudioDevice == devices[position]) {
                tv.text = devices[position].toString() + " ✓"
            } else {
                tv.setText(devices[position].toString())
            }
        }
        return tv
    }
}
