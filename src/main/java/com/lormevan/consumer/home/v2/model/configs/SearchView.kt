package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The search box of the home header (v4): its title and its hint. */
data class SearchView(
    @SerializedName("title") val title: String? = null,
    @SerializedName("hint") val hint: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(hint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchView> = object : Parcelable.Creator<SearchView> {
            override fun createFromParcel(source: Parcel) = SearchView(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<SearchView?>(size)
        }
    }
}
