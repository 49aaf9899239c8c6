package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/** The hotel page's anchor header: the tabs that scroll the page to its widgets. */
@Parcelize
class HeaderAnchorWidgetConfig(@SerializedName("data") val data: Data? = null) : OyoWidgetConfig() {

    override fun getType() = "header_anchor"

    override fun getTypeInt() = 167

    @Parcelize
    class Data(@SerializedName("anchor_list") val anchorList: List<HeaderAnchorModel>? = null) : Parcelable
}
