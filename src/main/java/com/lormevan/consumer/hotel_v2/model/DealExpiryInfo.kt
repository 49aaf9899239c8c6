/*
 * Holds a deal's expiry title, its start and end times as Long values, an animation URL and an
 * animate flag. Gson parses it, and it is sent through Parcels. Each nullable Long and the
 * nullable Boolean is written as a presence int (0 means absent, 1 means present) followed by the
 * value. createFromParcel must therefore read the same flag-then-value pattern in the same field
 * order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class DealExpiryInfo constructor(
    @field:SerializedName(value = "expiry_title")
    val title: String? = null,
    @field:SerializedName(value = "start_time")
    val startTime: Long?,
    @field:SerializedName(value = "end_time")
    val endTime: Long?,
    @field:SerializedName(value = "animation_url")
    val animationUrl: String? = null,
    @field:SerializedName(value = "should_animate")
    var shouldAnimate: Boolean?,
    ) : BaseModel(),
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Example: a null startTime writes just 0, while 1000 writes 1 and then the long 1000, so
        // the reader knows whether a long follows.
        if(startTime == null ){
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeLong(startTime)
        }
        if(endTime == null ){
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        out.writeString(animationUrl)
        // The presence flag keeps null distinct from false after the round trip.
        if(shouldAnimate == null ){
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            // The Boolean goes out as an int, 1 for true and 0 for false, and createFromParcel
            // maps any nonzero value back to true.
            out.writeInt(if(shouldAnimate!!) 1 else 0 )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealExpiryInfo> {
            override fun createFromParcel(parcel: Parcel): DealExpiryInfo {
                // Each nullable field reads its presence int first and reads the value only when
                // that int is nonzero, which mirrors writeToParcel exactly.
                return DealExpiryInfo(
                    title = parcel.readString(),
                    startTime = if(parcel.readInt()==0) null else parcel.readLong(),
                    endTime= if(parcel.readInt()==0)  null else parcel.readLong(),
                    animationUrl = parcel.readString(),
                    shouldAnimate = if(parcel.readInt()==0) null else (parcel.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<DealExpiryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
