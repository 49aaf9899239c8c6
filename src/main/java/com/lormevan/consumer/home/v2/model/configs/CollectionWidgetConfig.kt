package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The collection widget: a title, a subtitle and a strip of collection cards (an image with its title). */
class CollectionWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("data") val data: CollectionWidgetData? = null
) : OyoWidgetConfig() {

    override fun getType(): String = "collection_widget"

    override fun getTypeInt(): Int = 349

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionWidgetConfig> = object : Parcelable.Creator<CollectionWidgetConfig> {
            override fun createFromParcel(source: Parcel) = CollectionWidgetConfig(
                source.readString(), source.readString(),
                source.readParcelable(CollectionWidgetData::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<CollectionWidgetConfig?>(size)
        }
    }
}

@Parcelize
data class CollectionWidgetData(
    @SerializedName("content_list") val contentList: List<ImageClickToActionModel>? = null
) : Parcelable
