package com.lormevan.consumer.widgets.memberdetails

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize
import unnamed.ConfigWidgetPlugin

/** A member's details: title, icon, tags and the info items under them. */
@Parcelize
class MemberDetailWidgetConfig(
    @SerializedName("data") val data: MemberDetailWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType() = "member_detail"

    override fun getTypeInt() = 3102

    override fun getWidgetPlugin(): ConfigWidgetPlugin<*>? = super.getWidgetPlugin() as? ConfigWidgetPlugin<*>
}
