/*
 * Holds a hotel's media section: tabs, a call to action, the full image list and display flags.
 * Gson fills it from the JSON keys in the annotations, and Android components pass it between them
 * as a Parcelable. writeToParcel flattens the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Nullable values travel behind an int presence flag (0 for null, 1 for present), lists
 * as flag, size and items, and booleans as 1 or 0.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * hdpUiDisplayType has no SerializedName, so Gson matches it by its own field name; it still takes
 * part in parcelling like every other field.
 */
data class HotelMediaData(

        @SerializedName("tabs")
        var tabs: ArrayList<HotelMediaTagModel>? = null,

        @SerializedName("cta")
        val cta: CTA? = null,

        @SerializedName("all_images")
        var imageList: ArrayList<HotelMediaModel?>? = null,

        @SerializedName("max_tabs")
        val maxTabsSupported: Int? = null,

        @SerializedName("unbranded_property")
        val unbrandedProperty: Boolean = false,

        @SerializedName("total_images")
        val totalImages: Int? = null,

        @SerializedName("is_zoom_animation_enabled")
        var isZoomAnimationEnabled: Boolean = false,

        @SerializedName("widget_ratio")
        var widgetRatio: String? = null,

        var hdpUiDisplayType: String? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelMediaData> {
            override fun createFromParcel(parcel: Parcel): HotelMediaData {
                return HotelMediaData(parcel)
            }

            override fun newArray(size: Int): Array<HotelMediaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { hasTabs ->
                if (hasTabs != 0) {
                    // Tab items carry no per-item flag, matching writeToParcel, which writes each
                    // tag straight after the size; two tabs arrive as 1, 2 and then two tag
                    // payloads.
                    val listSize = parcel.readInt()
                    val tabs = ArrayList<HotelMediaTagModel>(listSize)
                    for (i in 0 until listSize) {
                        tabs.add(HotelMediaTagModel.CREATOR.createFromParcel(parcel))
                    }
                    tabs
                } else {
                    null
                }
            },
            parcel.readInt().let {
                // A zero flag means the CTA was null and no CTA payload follows, so nothing more
                // is read for it.
                if (it == 0)
                    null
                else
                    CTA.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let { hasImages ->
                if (hasImages != 0) {
                    val listSize = parcel.readInt()
                    val imageList = ArrayList<HotelMediaModel?>(listSize)
                    for (i in 0 until listSize) {
                        // Unlike tabs, each image has its own flag, so null entries in the list
                        // come back as nulls in the same positions.
                        imageList.add(parcel.readInt().let {
                            if (it == 0)
                                null
                            else
                                HotelMediaModel.CREATOR.createFromParcel(parcel)
                        })
                    }
                    imageList
                } else {
                    null
                }
            }, parcel.readInt().let {
        // A present value takes two ints, flag 1 then the value, while null takes the single 0;
        // for example, five supported tabs is written as 1, 5.
        if (it == 0)
            null
        else
            parcel.readInt()
    },
            parcel.readInt() != 0,
            parcel.readInt().let {
                if (it == 0)
                    null
                else
                    parcel.readInt()
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
    )

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each block here matches one argument of the Parcel constructor in the same position;
        // adding, removing or reordering a field on one side only shifts every later read.
        tabs.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        imageList.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    if (item == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        item.writeToParcel(dest, flags)
                    }
                }
            }
        }
        if (maxTabsSupported == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxTabsSupported)
        }
        // Written as an int; the reader treats any nonzero value as true.
        dest.writeInt(if (unbrandedProperty) 1 else 0)
        if (totalImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalImages)
        }
        dest.writeInt(if (isZoomAnimationEnabled) 1 else 0)
        dest.writeString(widgetRatio)
        dest.writeString(hdpUiDisplayType)
    }
}
