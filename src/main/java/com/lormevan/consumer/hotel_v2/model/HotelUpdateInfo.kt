package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

/**
 * What a hotel page request sends back to the API about the page's state: the hotel code of the
 * last answer, the pricing selections, the CTA's body, the deep link that opened the page and the
 * guest who books.
 */
data class HotelUpdateInfo(
    @SerializedName("hotel_code") val hotelCode: String?,
    @SerializedName("pricing_state") val pricingState: Map<String, Boolean>?,
    @SerializedName("body") var body: Any?,
    @SerializedName("coupon_code") val couponCode: String?,
    @SerializedName("payment_mode") val paymentMode: String?,
    @SerializedName("deeplink_url") val deeplinkUrl: String?,
    @SerializedName("booking_user_info") var bookingUserInfo: BookingUserInfo? = null
) : BaseModel() {
    /** The message that a corporate booking mode shows on the page's booking data. */
    @SerializedName("corporate_mode_message") var corporateModeMessage: String? = null
}
