package com.lormevan.consumer.referral.nudge.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An app to share the referral through: its package, its name and label, and its icon (a link or an icon code). */
@Parcelize
data class AppConfig(
    @SerializedName("app_id") val appId: String? = null,
    @SerializedName("app_name") val appName: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("label_color") val labelColor: String? = null,
    @SerializedName("bg_color") val backgroundColor: String? = null,
    @SerializedName("icon_link") val iconLink: String? = null,
    @SerializedName("icon_id") val iconId: String? = null,
    @SerializedName("use_app_from_app_id") val useAppFromAppId: Boolean? = null,
) : Parcelable

/** The share widget's data: the apps to share through, the default (more apps) button and the user's code. */
@Parcelize
data class ShareAppActionData(
    @SerializedName("app_list") val appList: List<AppConfig>? = null,
    @SerializedName("default_app") val defaultApp: AppConfig? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("boundary_visibility") val boundaryVis: String? = null,
) : Parcelable
