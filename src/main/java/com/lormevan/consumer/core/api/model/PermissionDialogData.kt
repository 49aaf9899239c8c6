package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A pre-permission dialog's content, picked by its permission type. */
@Parcelize
data class PermissionDialogData(
    @SerializedName("type") val type: String? = null
) : Parcelable
