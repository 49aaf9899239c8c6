/*
 * Carries one nullable flag parsed from JSON across Parcel boundaries. writeToParcel and
 * createFromParcel must agree on the int sequence: a presence marker, then the value only when
 * present.
 */
package com.lormevan.consumer.search_v2.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class UserMetaData(
    @SerializedName("is_user_applied_filter")
    val isUserAppliedFilter: Boolean? = false
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val boolToInt: (Boolean) -> Int = { if (it) 1 else 0 }
        // A null flag writes only 0, while true writes 1 then 1 and false writes 1 then 0.
        isUserAppliedFilter?.let {
            parcel.writeInt(1)
            parcel.writeInt(boolToInt(it))
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR: Parcelable.Creator<UserMetaData> {
        override fun createFromParcel(parcel: Parcel): UserMetaData {
            val intToBool: (Int) -> Boolean = { it != 0 }
            // The first int decides whether a second is read, so null costs one int instead of
            // two.
            return UserMetaData(if (parcel.readInt() == 0) null else intToBool(parcel.readInt()))
        }

        override fun newArray(size: Int): Array<UserMetaData?> {
            return arrayOfNulls(size)
        }
    }

}
