/*
 * Holds the home header fields that Gson maps from JSON keys, and writes them to an Android Parcel
 * and reads them back. writeToParcel and CREATOR.createFromParcel must handle the fields in one
 * fixed order: searchView, searchBarSubtitle, rightIcon, searchIcon, headerView. Each of the three
 * nested objects is written as an int flag, 0 for null or 1 followed by the object's own fields.
 * searchIcon goes through writeParcelable instead.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.IconActionCta

data class HomeHeaderDataV4(
    @SerializedName("search_view") var searchView: SearchView? = null,
    @SerializedName("search_bar_subtitle") val searchBarSubtitle: String? = null,
    @SerializedName("right_icon") val rightIcon: RightIconCTA? = null,
    @SerializedName("search_icon")val searchIcon: IconActionCta? = null,
    @SerializedName("header_view") val headerView: HeaderView? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHeaderDataV4> = object : Parcelable.Creator<HomeHeaderDataV4> {
            // Reads in the order the fields were written. A flag of 0 leaves the field null and
            // skips the nested creator, and any other flag value counts as present.
            override fun createFromParcel(parcel: Parcel): HomeHeaderDataV4 {
                return HomeHeaderDataV4(
                    searchView = if (parcel.readInt() == 0) null else SearchView.CREATOR.createFromParcel(parcel),
                    searchBarSubtitle = parcel.readString(),
                    rightIcon = if (parcel.readInt() == 0) null else RightIconCTA.CREATOR.createFromParcel(parcel),
                    searchIcon = parcel.readParcelable(HomeHeaderDataV4::class.java.classLoader),
                    headerView = if (parcel.readInt() == 0) null else HeaderView.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<HomeHeaderDataV4?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copied to a local because searchView is a var, and Kotlin will not smart-cast a mutable
        // property to non-null after a null check.
        val searchView = this.searchView
        if (searchView == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            searchView.writeToParcel(out, flags)
        }
        out.writeString(searchBarSubtitle)
        if (rightIcon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rightIcon.writeToParcel(out, flags)
        }
        // writeParcelable writes the class name before the object, so the reader passes a class
        // loader instead of calling a specific CREATOR.
        out.writeParcelable(searchIcon, flags)
        if (headerView == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headerView.writeToParcel(out, flags)
        }
    }
}
