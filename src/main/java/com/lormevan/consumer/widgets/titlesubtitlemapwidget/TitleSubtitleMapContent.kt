/*
 * A Gson-mapped, parcelable model that holds an optional title config, an optional subtitle config
 * and an optional divider flag. writeToParcel writes each field in a fixed order, each one
 * preceded by a presence int (0 for null, 1 otherwise). The nested creator reads that same
 * sequence back, so the writer and the reader must be changed together. Each title config parcels
 * itself through its own writeToParcel and CREATOR.
 */
package com.lormevan.consumer.widgets.titlesubtitlemapwidget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.widgets.shared.configs.TextItemConfig

data class TitleSubtitleMapContent(
        @SerializedName("title_object") val titleObject: TextItemConfig?,
        @SerializedName("subtitle_object") val subTitleObject: TextItemConfig?,
        @SerializedName("show_divider") val showDivider: Boolean?
) : BaseModel(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleSubtitleMapContent> = TitleSubtitleMapContentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (titleObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            titleObject.writeToParcel(out, flags)
        }
        if (subTitleObject == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subTitleObject.writeToParcel(out, flags)
        }
        if (showDivider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The flag goes out as a second int, so a non-null false writes 1 then 0, and a null
            // writes only 0.
            out.writeInt(if (showDivider) 1 else 0)
        }
    }

    class TitleSubtitleMapContentCreator : Parcelable.Creator<TitleSubtitleMapContent> {
        override fun createFromParcel(parcel: Parcel): TitleSubtitleMapContent {
            return TitleSubtitleMapContent(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        TextItemConfig.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        TextItemConfig.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<TitleSubtitleMapContent?> {
            return arrayOfNulls(size)
        }
    }
}
