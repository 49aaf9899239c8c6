package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One group of selectable filter items (a vertical list or a row of chips): its key, items and how
 * many show before "show more".
 */
data class SelectiveFilterData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("secondary_subtitle") val secondarySubtitle: String? = null,
    @SerializedName("title_style") val titleStyle: String? = null,
    @SerializedName("filter_key") val filterKey: String? = null,
    @SerializedName("filter_icon_code") val filterIconCode: Int? = null,
    @SerializedName("multiselect") val multiselect: Boolean? = null,
    @SerializedName("selection_type") val selectionType: String? = null,
    @SerializedName("primary_count") val primaryCount: Int? = null,
    @SerializedName("show_count") val showCount: Int? = null,
    @SerializedName("tax_txt") val taxTxt: String? = null,
    @SerializedName("filter_items") val filterItems: List<SelectiveFilterItemData?>? = null,
    @SerializedName("is_expandable") var isExpandable: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(title, subtitle, secondarySubtitle, titleStyle, filterKey, filterIconCode, multiselect,
            selectionType, primaryCount, showCount, taxTxt, filterItems, isExpandable).forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<SelectiveFilterData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SelectiveFilterData {
            val loader = SelectiveFilterData::class.java.classLoader
            // Read in the order writeToParcel writes them.
            val v = List(13) { parcel.readValue(loader) }
            return SelectiveFilterData(
                v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?,
                v[5] as Int?, v[6] as Boolean?, v[7] as String?, v[8] as Int?, v[9] as Int?, v[10] as String?,
                v[11] as List<SelectiveFilterItemData?>?, v[12] as Boolean?
            )
        }

        override fun newArray(size: Int): Array<SelectiveFilterData?> = arrayOfNulls(size)
    }
}
