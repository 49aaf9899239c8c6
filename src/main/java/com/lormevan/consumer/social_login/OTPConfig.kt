package com.lormevan.consumer.social_login

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.models.IOtpVerificationSheetCallback

/**
 * What the OTP sheet asks for: the number the code goes to and the screen it is shown from. The
 * sheet callback is not parcelled; it lives only on this instance.
 */
class OTPConfig(
    val otpLength: Int = 0,
    val otpSheetCallback: IOtpVerificationSheetCallback? = null,
    val countryCode: String? = null,
    val mobileNumber: String? = null,
    val otpSheetTitle: String? = null,
    val screenName: String = "",
    val gaAction: String? = null,
    val countryIsoCode: String? = null,
) : Parcelable {

    var verificationToken: String? = null

    constructor(user: User?, screenName: String) : this(
        countryCode = user?.countryCode,
        mobileNumber = user?.phone,
        screenName = screenName,
        countryIsoCode = user?.countryIsoCode,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(otpLength)
        dest.writeString(countryCode)
        dest.writeString(mobileNumber)
        dest.writeString(otpSheetTitle)
        dest.writeString(screenName)
        dest.writeString(gaAction)
        dest.writeString(countryIsoCode)
        dest.writeString(verificationToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OTPConfig> {
        override fun createFromParcel(source: Parcel): OTPConfig {
            val config = OTPConfig(
                otpLength = source.readInt(),
                countryCode = source.readString(),
                mobileNumber = source.readString(),
                otpSheetTitle = source.readString(),
                screenName = source.readString().orEmpty(),
                gaAction = source.readString(),
                countryIsoCode = source.readString(),
            )
            config.verificationToken = source.readString()
            return config
        }

        override fun newArray(size: Int): Array<OTPConfig?> = arrayOfNulls(size)
    }
}
