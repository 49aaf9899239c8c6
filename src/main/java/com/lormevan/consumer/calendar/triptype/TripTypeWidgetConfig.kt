/*
 * Widget config that Gson fills from the `title`, `sub_title` and `data` JSON keys. It can also be
 * written to and rebuilt from a `Parcel`. `writeToParcel` and `CREATOR` must use the same field
 * order: title, subtitle, a 0/1 presence flag for the list, then its size and items.
 */
package com.lormevan.consumer.calendar.triptype

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.api.model.TripData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

data class TripTypeWidgetConfig(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("sub_title")
    val subTitle: String? = null,

    @SerializedName("data")
    val data: List<TripData>? = null

) : OyoWidgetConfig() {
    override fun getType(): String {
        return "trip_type"
    }

    override fun getTypeInt(): Int {
        return 322
    }

    /**
     * A 0 flag stands for a null list. An empty list writes 1 followed by size 0, so the two cases
     * stay distinct after reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (i in data) {
                // Each item is written with its class name so that `readParcelable` can recreate
                // it with the class loader.
                out.writeParcelable(i, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripTypeWidgetConfig> = object :
            Parcelable.Creator<TripTypeWidgetConfig> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TripTypeWidgetConfig {
                val title = parcel.readString()
                val subTitle = parcel.readString()
                // The flag read here matches the 0/1 written by `writeToParcel`, and the size is
                // read only when the flag is nonzero.
                val data: MutableList<TripData?>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    MutableList(size) {
                        parcel.readParcelable<TripData>(
                            TripTypeWidgetConfig::class.java.classLoader
                        )
                    }
                }
                // The list is read as nullable elements and cast unchecked to `List<TripData>?`,
                // which the suppression above allows.
                return TripTypeWidgetConfig(title, subTitle, data as List<TripData>?)
            }

            override fun newArray(size: Int): Array<TripTypeWidgetConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
