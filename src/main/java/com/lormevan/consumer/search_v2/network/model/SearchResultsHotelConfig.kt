package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * A hotel card of the search listing. [shortlistState] is the user's latest shortlist toggle
 * (1 shortlisted, 0 not); until there is one the server's flag decides.
 */
data class SearchResultsHotelConfig(
    @SerializedName("data")
    val data: HotelCardData?
) : OyoWidgetConfig() {

    var shortlistState: Int? = null

    val hotelId: Int?
        get() = data?.metaData?.id

    val lat: Double
        get() = data?.metaData?.latitude ?: 0.0

    val lng: Double
        get() = data?.metaData?.longitude ?: 0.0

    fun soldOut(): Boolean = data?.soldOutConfig != null

    fun showAsShortlisted(): Boolean = shortlistState?.let { it == SHORTLISTED } ?: (data?.shortListed == true)

    /** The state a tap on the shortlist icon asks for. */
    fun nextApplicableShortlistState(): Int = if (showAsShortlisted()) NOT_SHORTLISTED else SHORTLISTED

    override fun getType(): String = "hotel_card"

    override fun getTypeInt(): Int = 242

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data?.let { Gson().toJson(it) })
        dest.writeValue(shortlistState)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsHotelConfig> {
        const val NOT_SHORTLISTED = 0
        const val SHORTLISTED = 1

        override fun createFromParcel(parcel: Parcel) =
            SearchResultsHotelConfig(parcel.readString()?.let { Gson().fromJson(it, HotelCardData::class.java) }).apply {
                shortlistState = parcel.readValue(Int::class.java.classLoader) as Int?
            }

        override fun newArray(size: Int): Array<SearchResultsHotelConfig?> = arrayOfNulls(size)
    }
}
