package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.search_v2.network.model.SearchResultWidgetConfig

/** The premium page's header widget: the home header's data (search bar texts) and its background. */
data class OyoPremiumHeaderConfig(@SerializedName("data") val data: HomeHeaderDataV2?) : SearchResultWidgetConfig(), IHomeHeaderConfig {

    override fun getType(): String = "oyo_premium_header"

    override fun getTypeInt(): Int = 347

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OyoPremiumHeaderConfig> = object : Parcelable.Creator<OyoPremiumHeaderConfig> {
            override fun createFromParcel(source: Parcel) = OyoPremiumHeaderConfig(
                if (source.readInt() == 0) null else HomeHeaderDataV2.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<OyoPremiumHeaderConfig?>(size)
        }
    }
}
