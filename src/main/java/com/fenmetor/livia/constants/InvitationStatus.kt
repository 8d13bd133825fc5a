/*
 * Invitation states that Gson decodes from the JSON strings "1", "2" and "3". Each state holds a
 * title string resource and a color resource, and WAS_NOT_SENT's color is 0.
 */
package com.fenmetor.livia.constants

import com.antalika.pharmacy.R
import com.google.gson.annotations.SerializedName

enum class InvitationStatus(var statusTitle: Int, var colorTitle: Int) {
    @SerializedName("1")
    WAS_NOT_SENT(R.string.dependent_status_no_sent, 0),
    @SerializedName("2")
    INVITATION_PENDING(R.string.dependent_status_pending, R.color.color_orange),
    @SerializedName("3")
    SYNCED(R.string.dependent_status_synced, R.color.color_green)
}
