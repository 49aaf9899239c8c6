package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A pre-permission dialog's content, picked by its permission type. */
@Parcelize
data class PermissionDialogData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("positive_cta") val positiveCta: CTA? = null,
    @SerializedName("negative_cta") val negativeCta: CTA? = null,
    @SerializedName("title_style") val titleStyle: String? = null,
    @SerializedName("cancelable") val cancelable: Boolean? = null
) : Parcelable
