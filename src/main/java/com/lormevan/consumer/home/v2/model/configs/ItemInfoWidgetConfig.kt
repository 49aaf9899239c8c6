package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The item info widget: a title (and the subtitle shown once the user has searched homes) over its items. */
class ItemInfoWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("data") val data: ItemInfoWidgetData? = null
) : OyoWidgetConfig() {

    override fun getType(): String = "item_info_widget"

    override fun getTypeInt(): Int = 348

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInfoWidgetConfig> = object : Parcelable.Creator<ItemInfoWidgetConfig> {
            override fun createFromParcel(source: Parcel) = ItemInfoWidgetConfig(
                source.readString(), source.readString(),
                source.readParcelable(ItemInfoWidgetData::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<ItemInfoWidgetConfig?>(size)
        }
    }
}

@Parcelize
data class ItemInfoWidgetData(
    @SerializedName("content_list") val contentList: List<ItemInfoWidgetItemConfig>? = null
) : Parcelable

/** One item of the widget: its title, and the link that a tap on it opens. */
@Parcelize
data class ItemInfoWidgetItemConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action_url") val actionURL: String? = null
) : Parcelable
