package com.lormevan.consumer.booking.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.InfoLabelData
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** A booking of the user's bookings list: its card's data, and the state its payment part is in. */
class BookingCardWidgetConfig(@SerializedName("data") val data: BookingDetailCardData? = null) : OyoWidgetConfig() {

    @Transient
    var state: BookingCardWidgetState<*>? = null

    override fun getType() = "booking_card"

    override fun getTypeInt() = 301
}

/** What a booking card shows: the booking, its hotel, its stay's dates, its status label and CTAs. */
class BookingDetailCardData(
    @SerializedName("booking_data") val bookingData: Booking? = null,
    @SerializedName("hotel_name") val hotelName: String? = null,
    @SerializedName("hotel_city") val hotelCity: String? = null,
    @SerializedName("checkin_checkout") val checkinCheckout: String? = null,
    @SerializedName("hotel_image_url") val hotelImageUrl: String? = null,
    @SerializedName("on_hold_object") val onHoldObject: OnHoldObject? = null,
    @SerializedName("churned_data") val churnedData: InfoLabelData? = null,
    @SerializedName("info_data") val infoData: InfoLabelData? = null,
    @SerializedName("info_views") val infoViews: List<InfoView>? = null,
    @SerializedName("primary_cta") var primaryCta: List<CTA>? = null,
    @SerializedName("partial_payment_cta") val partialPaymentCta: CTA? = null,
    @SerializedName("secondary_ctas") val secondaryCtas: List<TitleIconCtaInfo>? = null,
    @SerializedName("secondary_ctas_btn_type") val secondaryCtasBtnType: String? = null
)

/** A booking held unpaid until its expiry time, with the banner that says so. */
class OnHoldObject(
    @SerializedName("expiry_time") val expiryTime: ExpiryTime? = null,
    @SerializedName("booking_banner") val bookingBanner: BookingBanner? = null
)

class ExpiryTime(@SerializedName("time") val time: String? = null)

/** The on-hold banner; its description is a format pattern that takes the expiry time. */
class BookingBanner(
    @SerializedName("bg_color") val bg_color: String? = null,
    @SerializedName("heading_icon_color") val headingIconColor: String? = null,
    @SerializedName("heading_icon") val headingIcon: Int? = null,
    @SerializedName("heading_txt_color") val headingTxtColor: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("description_txt_color") val descriptionTxtColor: String? = null,
    @SerializedName("cta") val cta: CTA? = null
)
