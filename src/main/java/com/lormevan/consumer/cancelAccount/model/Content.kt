/*
 * Describes one content item of the cancel-account widget: its type, text and optional deeplink,
 * each null when its JSON key is missing.
 */
package com.lormevan.consumer.cancelAccount.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null) : Parcelable
