package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.GuestConfig
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/** The hotel page's request for a hotel: the stay, the rooms and guests, and what the page asks for. */
class HotelRequestBody : BaseModel() {
    @SerializedName("extra_hdp_request_data") var extraHDPRequestJson: String? = null
    @SerializedName("checkin") var checkin: String? = null
    @SerializedName("checkout") var checkout: String? = null
    @SerializedName("hotel_update_info") var hotelUpdateInfo: HotelUpdateInfo? = null
    @SerializedName("services") var services: List<String>? = null
    @SerializedName("selected_category_id") var selectedCategoryId: Int? = null
    @SerializedName("rooms_config") var roomsConfig: String? = null
    @SerializedName("trip_type") var tripType: String? = null
    @SerializedName("selected_guest_config") var selectedGuestConfigList: List<GuestConfig>? = null
    @SerializedName("guest_config") var guestConfigList: List<GuestConfig>? = null
    @SerializedName("total_guest_count") var totalGuestCount: Int = 0
    @SerializedName("requested_coupon") var requestedCoupon: String? = null
    @SerializedName("modifiable_booking") var modifiableBooking: Boolean = true
    @SerializedName("slots") var slots: List<MicroStaySlot>? = null
    @SerializedName("deal_id") var dealId: Int? = null
    @SerializedName("slot_selected") var slotSelected: Boolean = false
    @SerializedName("tax_info") var taxInfo: Boolean = false
    @SerializedName("pay_later_enable") var payLaterEnable: Boolean = false
    @SerializedName("slot_info") var slotInfo: Boolean = false
    @SerializedName("deal_start_time") var dealStartTime: Long? = null
    @SerializedName("deal_end_time") var dealEndTime: Long? = null
    @SerializedName("requested_fields") var requestedFields: List<String>? = null
    @SerializedName("deeplink_url") var deeplinkUrl: String? = null
    @SerializedName("selected_rate_plan_data") var selectedRatePlanData: SelectedRatePlanData? = null
    @SerializedName("formatted_text") var formattedText: String? = null

    /** The stay as one line: dates, guests and rooms. */
    fun setFormattedText(checkin: String, checkout: String, guests: Int, rooms: Int) {
        formattedText = "$checkin - $checkout, $guests guests, $rooms rooms"
    }
}
