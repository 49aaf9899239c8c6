package com.lormevan.consumer.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.hotel_v2.model.BookingPaymentData
import com.lormevan.consumer.hotel_v2.model.BookingRequirements
import com.lormevan.consumer.hotel_v2.model.BookingUserInfo
import com.lormevan.consumer.hotel_v2.model.OrderTag
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements
import kotlinx.parcelize.Parcelize

/** The body of a create-booking call (toJson), handed from the hotel page to the payment page. */
@Parcelize
class CreateOrUpdateBookingRequest(
    @JvmField @SerializedName("booking") var booking: Booking? = null,
    @JvmField @SerializedName("payments") var payments: Payments? = null,
    @JvmField @SerializedName("app_partner_info") var appPartnerInfo: AppPartnerInfo? = null,
    @JvmField @SerializedName("room_upgrade_refuse") var roomUpgradeRefuse: Boolean = false,
    @JvmField @SerializedName("search_event_id") var searchEventId: String? = null,
    @JvmField @SerializedName("booking_payment_data") var bookingPaymentData: BookingPaymentData? = null,
    @JvmField @SerializedName("prepay_booking_details") var prepayBookingDetails: PayNowBookingRequirements? = null,
    @JvmField @SerializedName("pay_now_booking_requirements") var payNowBookingRequirements: BookingRequirements? = null,
    @JvmField @SerializedName("user_info") var userInfo: BookingUserInfo? = null,
    @JvmField @SerializedName("order_tag") var orderTag: List<OrderTag>? = null,
) : BaseModel(), Parcelable
