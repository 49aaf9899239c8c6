package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A room category (its name) of the hotel page's rooms widget; the anchor header scrolls to it by its id. */
data class MrcItem @JvmOverloads constructor(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("name") val name: String? = null
) : com.lormevan.consumer.hotel_v2.model.common.Anchorable, Parcelable {
    override fun getStringId(): String = id.toString()
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(id, categoryId, name).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MrcItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MrcItem {
                val v = List(3) { parcel.readValue(MrcItem::class.java.classLoader) }
                return MrcItem(v[0] as Int?, v[1] as Int?, v[2] as String?)
            }

            override fun newArray(size: Int): Array<MrcItem?> = arrayOfNulls(size)
        }
    }
}
