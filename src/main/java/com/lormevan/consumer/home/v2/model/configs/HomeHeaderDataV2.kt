package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.IconActionCta

/**
 * The home header (v2): the search bar's texts and start, the menu icon, logo and background.
 * A header built in the app fills the first fields and leaves the rest at their defaults.
 */
data class HomeHeaderDataV2 @JvmOverloads constructor(
    @SerializedName("search_bar_title") val searchBarTitle: String? = null,
    @SerializedName("search_bar_subtitle") val searchBarSubtitle: String? = null,
    @SerializedName("left_icon") val leftIcon: IconActionCta? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("center_image_action_url") val centerImageActionUrl: String? = null,
    @SerializedName("search_config") val searchConfig: SearchConfig? = null,
    @SerializedName("bg_image_url") val bgImageUrl: String? = null,
    @SerializedName("right_icon") val rightIcon: IconActionCta? = null,
    @SerializedName("search_bar_hint") val searchBarHint: String? = null,
    @SerializedName("gradient") val gradientDrawable: GradientDrawableWithAngle? = null,
    @SerializedName("show_side_menu") val showSideMenu: Boolean? = null,
    @SerializedName("search_bar_elevation") val searchBarElevation: Float? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null
) : Parcelable {

    /** The premium page's header background (see OyoPremiumHeaderConfig); it is not parcelled. */
    @SerializedName("header_background_meta")
    var headerBackgroundMeta: HeaderBackgroundMeta? = null

    /** The fields the search screen opens with when this header's search bar is tapped; not parcelled. */
    @SerializedName("search_fields")
    var searchFields: List<SearchField>? = null

    override fun describeContents(): Int = 0

    /** Each field in constructor order; CREATOR reads them back in the same order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchBarTitle)
        dest.writeString(searchBarSubtitle)
        dest.writeParcelable(leftIcon, flags)
        dest.writeString(logoUrl)
        dest.writeString(centerImageActionUrl)
        dest.writeParcelable(searchConfig, flags)
        dest.writeString(bgImageUrl)
        dest.writeParcelable(rightIcon, flags)
        dest.writeString(searchBarHint)
        dest.writeParcelable(gradientDrawable, flags)
        dest.writeValue(showSideMenu)
        dest.writeValue(searchBarElevation)
        dest.writeString(titleColor)
        dest.writeValue(isDefault)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderDataV2> = object : Parcelable.Creator<HomeHeaderDataV2> {
            override fun createFromParcel(source: Parcel): HomeHeaderDataV2 {
                val loader = HomeHeaderDataV2::class.java.classLoader
                return HomeHeaderDataV2(
                    source.readString(),
                    source.readString(),
                    source.readParcelable(loader),
                    source.readString(),
                    source.readString(),
                    source.readParcelable(loader),
                    source.readString(),
                    source.readParcelable(loader),
                    source.readString(),
                    source.readParcelable(loader),
                    source.readValue(loader) as Boolean?,
                    source.readValue(loader) as Float?,
                    source.readString(),
                    source.readValue(loader) as Boolean?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeHeaderDataV2?>(size)
        }
    }
}
