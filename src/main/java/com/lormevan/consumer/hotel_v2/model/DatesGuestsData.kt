/*
 * Carries the check-in and check-out dates, guest and room selection, edit CTAs, popup and policy
 * details, parsed by Gson from the keys in @SerializedName, and moves them between Android
 * components as a Parcelable. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, so any added, removed or reordered property must change both places
 * together. Nullable nested Parcelables and Booleans go through the companion's
 * readNullable/writeNullable helpers, which put an int presence flag before each value. The policy
 * list uses that flag plus a size, and roomLimitInfo alone uses the framework's
 * readParcelable/writeParcelable pair.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.RoomLimitInfo
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.widgets.shared.configs.IconTitleSubtitleCtaViewData

/**
 * selectedGuestConfigList is the only var, so it can be replaced after parsing while every other
 * property is fixed at construction.
 */
data class DatesGuestsData(
    @SerializedName("checkin_time") val checkinTime: String? = null,
    @SerializedName("checkout_time") val checkoutTime: String? = null,
    @SerializedName("num_of_nights") val numOfNights: String? = null,
    @SerializedName("is_vertical") val isVertical: Boolean? = false,
    @SerializedName("formatted_checkin_checkout_time") val formattedCheckInCheckOutTime: String? = null,
    @SerializedName("room_occupancy") val roomOccupancy: RoomOccupancy? = null,
    @SerializedName("selected_guest_config") var selectedGuestConfigList: List<String>? = null,
    @SerializedName("corporate_data") val corporate: Corporate? = null,
    @SerializedName("hotel_config") val hotelConfig: HotelDateGuestConfig? = null,
    @SerializedName("room_limit_info") val roomLimitInfo: RoomLimitInfo? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("checkin_edit_cta") val checkInEditCta: CTA? = null,
    @SerializedName("checkout_edit_cta") val checkOutEditCta: CTA? = null,
    @SerializedName("guest_edit_cta") val guestRoomEditCta: CTA? = null,
    @SerializedName("check_in_out_time") val checkInCheckOutTime: CheckInCheckOutTime? = null,
    @SerializedName("popup") val popupData: PopupData? = null,
    @SerializedName("date_text") val dateText: String? = null,
    @SerializedName("room_guest_text") val roomGuestText: String? = null,
    @SerializedName("guest_data") val guestDataInfo: GuestData? = null,
    @SerializedName("policy") val policyList: List<IconTitleSubtitleCtaViewData>? = null,
    @SerializedName("trip_type") val tripType: String? = null,
    @SerializedName("should_show_room_text") val shouldShowRoomText: Boolean? = null,
) : Parcelable {
    // Positional arguments must match the write order one for one; for example, the first three
    // readString calls fill checkinTime, checkoutTime and numOfNights.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readNullable(RoomOccupancy.CREATOR),
        parcel.createStringArrayList(),
        parcel.readNullable(Corporate.CREATOR),
        parcel.readNullable(HotelDateGuestConfig.CREATOR),
        parcel.readParcelable(DatesGuestsData::class.java.classLoader),
        parcel.readNullable(CTA.CREATOR),
        parcel.readNullable(CTA.CREATOR),
        parcel.readNullable(CTA.CREATOR),
        parcel.readNullable(CTA.CREATOR),
        parcel.readNullable(CheckInCheckOutTime.CREATOR),
        parcel.readNullable(PopupData.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullable(GuestData.CREATOR),
        if (parcel.readInt() == 0) {
            // A flag of 0 means no policy list was written.
            null
        } else {
            // After the flag comes a count, then that many items read directly with no per-item
            // flag, so every written item must be non-null.
            List(parcel.readInt()) { IconTitleSubtitleCtaViewData.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readNullableBoolean(),
    )

    // Each write below must stay in the same position as its matching read in the Parcel
    // constructor.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(checkinTime)
        parcel.writeString(checkoutTime)
        parcel.writeString(numOfNights)
        parcel.writeNullableBoolean(isVertical)
        parcel.writeString(formattedCheckInCheckOutTime)
        parcel.writeNullable(roomOccupancy, flags)
        parcel.writeStringList(selectedGuestConfigList)
        parcel.writeNullable(corporate, flags)
        parcel.writeNullable(hotelConfig, flags)
        parcel.writeParcelable(roomLimitInfo, flags)
        parcel.writeNullable(cta, flags)
        parcel.writeNullable(checkInEditCta, flags)
        parcel.writeNullable(checkOutEditCta, flags)
        parcel.writeNullable(guestRoomEditCta, flags)
        parcel.writeNullable(checkInCheckOutTime, flags)
        parcel.writeNullable(popupData, flags)
        parcel.writeString(dateText)
        parcel.writeString(roomGuestText)
        parcel.writeNullable(guestDataInfo, flags)
        // An empty list writes 1 then 0 and is read back as an empty list, while null writes only
        // 0 and stays null.
        if (policyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(policyList.size)
            policyList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(tripType)
        parcel.writeNullableBoolean(shouldShowRoomText)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up.
    companion object CREATOR : Parcelable.Creator<DatesGuestsData> {
        override fun createFromParcel(parcel: Parcel): DatesGuestsData = DatesGuestsData(parcel)

        override fun newArray(size: Int): Array<DatesGuestsData?> = arrayOfNulls(size)

        // Nullable values are stored as a presence flag (0 or 1) followed by the value itself.
        private fun <T> Parcel.readNullable(creator: Parcelable.Creator<T>): T? =
            if (readInt() == 0) null else creator.createFromParcel(this)

        /**
         * Reads two ints, flag then value: null is stored as 0, true as 1,1 and false as 1,0.
         */
        private fun Parcel.readNullableBoolean(): Boolean? =
            if (readInt() == 0) null else readInt() != 0

        /**
         * Mirror of readNullable: writes 0 for null, otherwise 1 followed by the value's own
         * fields, passing flags through unchanged.
         */
        private fun Parcel.writeNullable(
            value: Parcelable?,
            flags: Int,
        ) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                value.writeToParcel(this, flags)
            }
        }

        /**
         * Mirror of readNullableBoolean, writing the flag and then 1 or 0 for the value.
         */
        private fun Parcel.writeNullableBoolean(value: Boolean?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (value) 1 else 0)
            }
        }
    }
}
