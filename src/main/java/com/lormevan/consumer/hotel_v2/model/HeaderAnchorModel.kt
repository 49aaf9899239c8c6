package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A tab of the hotel page's anchor header: the widget id it scrolls to and its text. */
data class HeaderAnchorModel @JvmOverloads constructor(
    @SerializedName("id") val id: String? = null,
    @SerializedName("header_text") var headerTextValue: String? = null
) : com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable, Parcelable {
    override fun getStringId(): String? = id

    /** The id of the widget that the tab scrolls to. */
    val widgetId: Int?
        get() = id?.toIntOrNull()
    override fun getHeaderText(): String? = headerTextValue
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(id, headerTextValue).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderAnchorModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HeaderAnchorModel {
                val v = List(2) { parcel.readValue(HeaderAnchorModel::class.java.classLoader) }
                return HeaderAnchorModel(v[0] as String?, v[1] as String?)
            }

            override fun newArray(size: Int): Array<HeaderAnchorModel?> = arrayOfNulls(size)
        }
    }
}
