package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The popup's video, its size on screen (width as a share of the screen, height from the aspect
 * ratio), its sound settings, when it shows, and its call to action.
 */
@Parcelize
data class InAppPopupDialogData(
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("dialog_url") val dialogUrl: String? = null,
    @SerializedName("redirection_cta") val redirectionCTA: InAppPopupCta? = null,
    @SerializedName("icon_config") val iconConfig: InAppPopupIconConfig? = null,
    @SerializedName("screen_dialog_ratio") val screenDialogRatio: Double? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @SerializedName("is_audio_available") val isAudioAvailable: Boolean? = null,
    @SerializedName("collapsed_audio_enabled") val collapsedAudioEnabled: Boolean? = null,
    @SerializedName("expanded_audio_enabled") val expandedAudioEnabled: Boolean? = null,
    @SerializedName("dialog_display_delay") val dialogDisplayDelay: Long? = null
) : Parcelable

/** The popup's button: its text, colours, icon and the link it opens. */
@Parcelize
data class InAppPopupCta(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null
) : Parcelable

/** The colours of the popup's close, collapse and sound icons. */
@Parcelize
data class InAppPopupIconConfig(
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null
) : Parcelable
