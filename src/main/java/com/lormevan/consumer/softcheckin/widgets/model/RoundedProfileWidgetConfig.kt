package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's row of guests, under its title. */
@Parcelize
class RoundedProfileWidgetConfig(val data: RoundedProfileWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "rounded_profile_widget"

    override fun getTypeInt() = 3011

    @Parcelize
    data class RoundedProfileWidgetData(
        val title: String? = null,
        @SerializedName("profile_list") val profileList: List<UserProfile>? = null
    ) : Parcelable
}
