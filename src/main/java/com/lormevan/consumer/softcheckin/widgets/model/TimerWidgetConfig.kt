package com.lormevan.consumer.softcheckin.widgets.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's countdown to [timeStamp] (epoch millis), with its texts. */
@Parcelize
class TimerWidgetConfig(
    val data: TimerWidgetData? = null,
    @SerializedName("time_stamp") val timeStamp: Long = 0L
) : OyoWidgetConfig() {
    override fun getType() = "timer_widget"

    override fun getTypeInt() = 3009
}
