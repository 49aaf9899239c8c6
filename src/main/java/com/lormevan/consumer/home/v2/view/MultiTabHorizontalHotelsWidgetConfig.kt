/*
 * Holds the setup of a multi-tab horizontal hotel list widget, read from JSON through Gson field
 * names and passed between components as a Parcelable. writeToParcel and ConfigParcelCreator must
 * agree on field order: title, a presence flag for the tab data, the tab data itself, action type,
 * then data state.
 */
package com.lormevan.consumer.home.v2.view

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.google.gson.annotations.SerializedName

data class MultiTabHorizontalHotelsWidgetConfig(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("data") private val data: TabsData? = null,
    @field:SerializedName("action_type") private val actionType: String? = null,
    @OyoWidgetConfig.DataState var dataState: Int = 1,
) : OyoWidgetConfig() {

    val tabsData: TabsData?
        get() = data

    override fun getType(): String = "multi_tab_horizontal_hotels_list"
    override fun getTypeInt(): Int = 344
    /**
     * Builds a new config each time it is read. The tab data is duplicated through its own copy(),
     * while the strings and dataState are reused as they are.
     */
    val copy: MultiTabHorizontalHotelsWidgetConfig
        get() = MultiTabHorizontalHotelsWidgetConfig(
            title = title,
            data = data?.copy(),
            actionType = actionType,
            dataState = dataState
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiTabHorizontalHotelsWidgetConfig> = ConfigParcelCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // An int flag of 0 or 1 marks whether tab data follows, so the reader knows whether to
        // call TabsData.CREATOR or use null.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(actionType)
        out.writeInt(dataState)
    }

    class ConfigParcelCreator : Parcelable.Creator<MultiTabHorizontalHotelsWidgetConfig> {
        override fun createFromParcel(parcel: Parcel): MultiTabHorizontalHotelsWidgetConfig {
            return MultiTabHorizontalHotelsWidgetConfig(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TabsData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MultiTabHorizontalHotelsWidgetConfig?> {
            return arrayOfNulls(size)
        }
    }
}
