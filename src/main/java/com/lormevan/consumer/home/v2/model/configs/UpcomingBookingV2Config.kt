/*
 * Describes a booking widget on the home screen with a title, a subtitle, a data source, inline
 * booking data and an integer state, and gives the widget a fixed type string and number.
 * writeToParcel and CREATOR must keep the same field order. The nullable data and state fields are
 * each written as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class UpcomingBookingV2Config(
	var title:String?,
	@field:SerializedName("sub_title")
	var subtitle: String?,
	@field:SerializedName("data_source")
	val dataSource: String?,
	var data: BookingInlineData?,
	var state: Int? = 0
) : OyoWidgetConfig() {

	override fun getType(): String {
		return "upcoming_booking_widget_v2"
	}

	override fun getTypeInt(): Int {
		return 292
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		out.writeString(subtitle)
		out.writeString(dataSource)
		val data = this.data
		if (data == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			data.writeToParcel(out, flags)
		}
		// A null state is written as a single 0, while a state of 3 becomes 1 and then 3; the
		// flag-then-value read in createFromParcel expects exactly this.
		val state = this.state
		if (state == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(state)
		}
	}

	companion object CREATOR: Parcelable.Creator<UpcomingBookingV2Config> {
		override fun createFromParcel(parcel: Parcel): UpcomingBookingV2Config {
			// Kotlin evaluates constructor arguments left to right, so these reads take values
			// from the parcel in the same order writeToParcel wrote them.
			return UpcomingBookingV2Config(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else BookingInlineData.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<UpcomingBookingV2Config?> {
			return arrayOfNulls(size)
		}
	}

}
