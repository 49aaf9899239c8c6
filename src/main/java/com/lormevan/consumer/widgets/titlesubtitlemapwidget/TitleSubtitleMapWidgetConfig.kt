/*
 * A widget config that carries optional list data, a title and a title colour, and reports a fixed
 * type string and type int. When parcelled, the data goes first behind a presence int, then the
 * title and the colour as strings. The creator reads them back in exactly that order, so any field
 * added must be written and read at the same position.
 */
package com.lormevan.consumer.widgets.titlesubtitlemapwidget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class TitleSubtitleMapWidgetConfig(
        @SerializedName("data") val data: TitleSubtitleMapWidgetData?,
        @SerializedName("title") val title: String?,
        @SerializedName("title_color") val titleColor: String?
) : OyoWidgetConfig() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleSubtitleMapWidgetConfig> = TitleSubtitleMapWidgetConfigCreator()
    }

    /**
     * Every instance returns this same string, whatever its contents.
     */
    override fun getType(): String {
        return "title_subtitle_map_widget"
    }

    override fun getTypeInt(): Int {
        return 311
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        // writeString accepts null directly, so unlike data these two fields need no presence int.
        out.writeString(title)
        out.writeString(titleColor)
    }

    class TitleSubtitleMapWidgetConfigCreator : Parcelable.Creator<TitleSubtitleMapWidgetConfig> {
        override fun createFromParcel(parcel: Parcel): TitleSubtitleMapWidgetConfig {
            return TitleSubtitleMapWidgetConfig(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        TitleSubtitleMapWidgetData.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TitleSubtitleMapWidgetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
