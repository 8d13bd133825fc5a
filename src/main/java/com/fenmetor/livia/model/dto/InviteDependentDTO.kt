/*
 * Gson model of a reply whose only field is the JSON "success" boolean.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName

data class InviteDependentDTO(@SerializedName("success") val success: Boolean) : BaseDTO()
