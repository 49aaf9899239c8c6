package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's weekly contest: its weeks and the winners of the week shown. */
@Parcelize
class WeeklyContestWidgetConfig(
    val title: String? = null,
    val desc: String? = null,
    @SerializedName("week_titles") val weekTitles: List<String>? = null,
    @SerializedName("winner_list_object") val winnerListObject: WinnerListObject? = null
) : OyoWidgetConfig() {
    override fun getType() = "weekly_contest_widget"

    override fun getTypeInt() = 3010

    /** The winners of week [weekCount] (1 for the first). */
    @Parcelize
    data class WinnerListObject(
        @SerializedName("winner_list") val winnerList: List<UserProfile>? = null,
        @SerializedName("week_count") val weekCount: Int? = null
    ) : Parcelable
}
