/*
 * Describes a widget's content: a list of image-with-action items, an aspect ratio, a media width,
 * an optional CTA, a title and a snap flag, mapped from JSON through the SerializedName keys and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle fields in the same order. Each nullable object or list is preceded by an int flag, and
 * the list also by its size. Nested items are handled by their own CREATOR and writeToParcel.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

data class OyoQData(
        @SerializedName("content_list") val contentList: List<ImageClickToActionModel>?,
        @SerializedName("aspect_ratio") val aspectRatio: Float = 1.5f,
        @SerializedName("media_width") val mediaWidth: Int = 0,
        @SerializedName("cta") val cta: CTA?,
        @SerializedName("widget_title") val widgetTitle: String? = null,
        @SerializedName("snap_view") val snapView: Boolean? = false
) : BaseModel(), Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // Each element is read in turn from the same parcel, so the count must already
                // have been read.
                ImageClickToActionModel.CREATOR.createFromParcel(parcel)
            },
            parcel.readFloat(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the nullable property smart-cast to non-null inside the else branch.
        val contentList = contentList
        if (contentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentList.size)
            for (model in contentList) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeFloat(aspectRatio)
        parcel.writeInt(mediaWidth)
        val cta = cta
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        // writeString and readString carry null themselves, so the title needs no presence flag.
        parcel.writeString(widgetTitle)
        val snapView = snapView
        if (snapView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null snapView writes the single int 0, true writes 1 then 1, and false writes 1
            // then 0.
            parcel.writeInt(if (snapView) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OyoQData> {
        override fun createFromParcel(parcel: Parcel): OyoQData {
            return OyoQData(parcel)
        }

        override fun newArray(size: Int): Array<OyoQData?> {
            return arrayOfNulls(size)
        }
    }

}
