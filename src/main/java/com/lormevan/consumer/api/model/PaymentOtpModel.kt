/*
 * Carries an OTP and its reference id, both non-null, and parcels them as two strings written and
 * read in the same order.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class PaymentOtpModel(
	@SerializedName("otp") val otp: String,
	@SerializedName("reference_id") val referenceId: String
): BaseModel(), Parcelable {
	/**
	 * If the parcel holds null where either string is expected, !! throws a NullPointerException.
	 */
	constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(otp)
		parcel.writeString(referenceId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentOtpModel> {
		override fun createFromParcel(parcel: Parcel): PaymentOtpModel {
			return PaymentOtpModel(parcel)
		}

		override fun newArray(size: Int): Array<PaymentOtpModel?> {
			return arrayOfNulls(size)
		}
	}
}
