package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The booking page's bottom sheet widget: the booking's status, and the reasons that the rating
 * flow offers when the guest rates the stay low.
 */
@Parcelize
class BookingBottomSheetConfig(
    @SerializedName("data") val data: BookingBottomSheetData? = null
) : OyoWidgetConfig() {
    /** Set by the page: whether the sheet opens half way on its first show. */
    @IgnoredOnParcel
    var openSheetPartially: Boolean = false

    override fun getType() = "booking_bottom_sheet"

    override fun getTypeInt() = 194

    @Parcelize
    data class BookingBottomSheetData(
        @SerializedName("status_data") val bcpStatusData: BookingStatusData? = null,
        @SerializedName("rating_experience_data") val ratingExperienceData: RatingExperienceData? = null,
        @SerializedName("widgets") var widgetsList: List<OyoWidgetConfig?>? = null
    ) : Parcelable

    @Parcelize
    data class RatingExperienceData(@SerializedName("negative_data") val negativeData: RatingConsentData? = null) : Parcelable
}
