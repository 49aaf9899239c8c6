/*
 * Models a hotel facilities section: a heading, tag contents, story tabs, an action URL and a
 * property tag, parsed by Gson and carried as a Parcelable. writeToParcel and the parcel
 * constructor are a strict pair. Strings go as they are, while each nullable list, list item and
 * the tag go behind an int flag, and the constructor reads the fields back in the same order.
 * Nested items are handled by their own writeToParcel and CREATOR.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFacilities(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("content_list") val content: List<TagContent?>? = null,
    @SerializedName("story_tabs") val storyTabs: List<HotelFacilityStoryTab?>? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("property_tag") val propertyTag: HotelCategory? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else TagContent.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else HotelFacilityStoryTab.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else HotelCategory.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable lists, their items and the tag are each preceded by a presence flag (0 = null, 1 = present)
        out.writeString(heading)
        if (content == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many flag-and-item pairs to
            // consume.
            out.writeInt(content.size)
            for (item in content) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
        if (storyTabs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storyTabs.size)
            for (tab in storyTabs) {
                if (tab == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    tab.writeToParcel(out, flags)
                }
            }
        }
        out.writeString(actionUrl)
        if (propertyTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            propertyTag.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFacilities?> {
            override fun createFromParcel(parcel: Parcel): HotelFacilities {
                return HotelFacilities(parcel = parcel)
            }

            override fun newArray(size: Int): Array<HotelFacilities?> {
                return arrayOfNulls(size = size)
            }
        }
    }
}
