/*
 * Android ViewModel holding tile lists, devices and UI flags so they outlive configuration
 * changes. updateVisibleItems rebuilds visibleItems from allItems. Any selectedItem goes first,
 * and the rest of the four-slot page chosen by pageIndex is then filled from allItems.
 */
package com.fenmetor.livia.model

import androidx.lifecycle.ViewModel
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdkdemo.data.VideoCollectionTile

class DeviceListViewModel : ViewModel() {

    val allItems = mutableListOf<VideoCollectionTile>()
    val visibleItems = mutableListOf<VideoCollectionTile>()
    var selectedItem: VideoCollectionTile? = null
    private var pageIndex = 0
    private val pageSize = 4
    var selectedIndex = 0
        private set
    val filteredItems = mutableListOf<VideoCollectionTile>()
    private val attendees: MutableMap<String, com.amazonaws.services.chime.sdk.meetings.session.Attendee> =
            mutableMapOf()
    private val eventMap: MutableMap<String, Int> = mutableMapOf()
    private val attendeeIds = mutableSetOf<String>()
    private val pendingItems = mutableListOf<VideoCollectionTile>()
    var devices: List<MediaDevice> = listOf()
    var isLoading = false
    var isError = false
    var isExpanded: Boolean = false
    var isEnabled = true
        private set
    var isEmpty = false
        private set
    var isRefreshing = false
        private set

    fun setAutoScroll(autoScroll: Boolean) {
    }

    fun updateVisibleItems() {
        visibleItems.clear()
        // The selected tile, if any, takes one slot of the page
        var extraItemCount = 0
        selectedItem?.let {
            extraItemCount = 1
            visibleItems.add(selectedItem!!)
        }
        val realPageSize = pageSize - extraItemCount


        // Example: with a selected tile and pageIndex 1, realPageSize is 3, so from is 3 and to is
        // min(6, allItems.size). With 4 items, only index 3 is added.
        val from = pageIndex * realPageSize
        val to = (pageIndex * realPageSize + realPageSize).coerceAtMost(allItems.size)

        // Adds nothing when the page starts at or past the end of allItems. For example, pageIndex
        // 2 with 5 items and no selection gives from 8 and to 5.
        if (from <= to - 1) {
            visibleItems.addAll(allItems.slice(from..to - 1))
        }
    }
}
