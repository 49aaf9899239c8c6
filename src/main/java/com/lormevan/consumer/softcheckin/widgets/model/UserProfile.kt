package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A guest as the soft check-in's widgets show them: name, picture and where they are from. */
@Parcelize
data class UserProfile(
    val name: String? = null,
    @SerializedName("profile_image") val profileImage: String? = null,
    val location: String? = null,
    @SerializedName("is_clickable") val isClickable: Boolean = false
) : Parcelable
