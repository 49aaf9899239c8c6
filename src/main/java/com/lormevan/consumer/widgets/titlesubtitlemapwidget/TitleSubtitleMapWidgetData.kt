/*
 * A parcelable, Gson-mapped wrapper around a nullable list whose entries may themselves be null.
 * writeToParcel writes a presence int, then the list size, then a presence int per entry, followed
 * by that entry's own parcelled fields. The creator mirrors this sequence to rebuild the list with
 * the same length, order and null positions. Each entry is written and read through the entry
 * type's own writeToParcel and CREATOR.
 */
package com.lormevan.consumer.widgets.titlesubtitlemapwidget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class TitleSubtitleMapWidgetData(
        @SerializedName("content_list") val contentList: List<TitleSubtitleMapContent?>?
) : BaseModel() , Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleSubtitleMapWidgetData> = TitleSubtitleMapWidgetDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(contentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the entries so the reader knows how many times to loop.
            out.writeInt(contentList.size)
            contentList.forEach {
                // A null entry is kept as a single 0, so its position in the list survives the
                // round trip.
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    class TitleSubtitleMapWidgetDataCreator : Parcelable.Creator<TitleSubtitleMapWidgetData> {
        override fun createFromParcel(parcel: Parcel): TitleSubtitleMapWidgetData {
            return TitleSubtitleMapWidgetData(
                    parcel.readInt().takeIf { it != 0 }?.let {
                        val size = parcel.readInt()
                        val contentList = ArrayList<TitleSubtitleMapContent?>(size)
                        repeat(size) {
                            // add returns true, so the elvis branch runs only when the presence
                            // int is 0 and never adds a second element for a present entry.
                            parcel.readInt().takeIf { it != 0 }?.let {
                                contentList.add(TitleSubtitleMapContent.CREATOR.createFromParcel(parcel))
                            } ?: contentList.add(null)
                        }
                        contentList
                    }
            )
        }

        override fun newArray(size: Int): Array<TitleSubtitleMapWidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
