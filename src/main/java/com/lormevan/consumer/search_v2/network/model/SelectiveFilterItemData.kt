package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One selectable filter value. [key] is filled in from its group's filter key when the filters
 * load; [uiType] is "tick", "toggle", "radio_button" or a check box when absent.
 */
data class SelectiveFilterItemData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("icon_code") var iconCode: Int? = null,
    @SerializedName("selected") var selected: Boolean? = null,
    @SerializedName("ui_type") val uiType: String? = null,
    @SerializedName("is_sort") val isSort: Boolean? = null,
    @SerializedName("is_decreasing") val isDecreasing: Boolean = false,
    @SerializedName("tool_tip") val toolTipData: ToolTipData? = null,
    @SerializedName("key") var key: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, title, count, iconCode, selected, uiType, isSort, isDecreasing, toolTipData?.displayText,
            toolTipData?.displayTime, key).forEach { dest.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<SelectiveFilterItemData> {
        override fun createFromParcel(parcel: Parcel): SelectiveFilterItemData {
            val v = List(11) { parcel.readValue(SelectiveFilterItemData::class.java.classLoader) }
            val tip = if (v[8] == null && v[9] == null) null else ToolTipData(v[8] as String?, v[9] as Long?)
            return SelectiveFilterItemData(
                v[0] as String?, v[1] as String?, v[2] as Int?, v[3] as Int?, v[4] as Boolean?, v[5] as String?,
                v[6] as Boolean?, v[7] as Boolean, tip, v[10] as String?
            )
        }

        override fun newArray(size: Int): Array<SelectiveFilterItemData?> = arrayOfNulls(size)
    }
}
