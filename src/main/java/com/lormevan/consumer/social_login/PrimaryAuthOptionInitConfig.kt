package com.lormevan.consumer.social_login

import android.os.Parcel
import android.os.Parcelable

/**
 * What the primary sign-in screen starts with. Only the flags of the config travel in the
 * parcel; the options are read again from the login config when the screen's presenter starts.
 */
class PrimaryAuthOptionInitConfig(val authConfig: AuthOptionsConfig) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(authConfig.primaryCount)
        dest.writeInt(if (authConfig.isGuestModeEnabled) 1 else 0)
        dest.writeInt(if (authConfig.isCountrySelectionEnabled) 1 else 0)
        dest.writeString(authConfig.skipButtonTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrimaryAuthOptionInitConfig> {
        override fun createFromParcel(source: Parcel): PrimaryAuthOptionInitConfig {
            val config = AuthOptionsConfig(primaryCount = source.readInt())
            config.isGuestModeEnabled = source.readInt() == 1
            config.isCountrySelectionEnabled = source.readInt() == 1
            config.skipButtonTitle = source.readString()
            return PrimaryAuthOptionInitConfig(config)
        }

        override fun newArray(size: Int): Array<PrimaryAuthOptionInitConfig?> = arrayOfNulls(size)
    }
}
