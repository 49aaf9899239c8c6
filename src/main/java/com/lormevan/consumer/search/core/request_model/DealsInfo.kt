/*
 * Pairs a deal id with optional DealMetaData and writes both to a Parcel, using a 0/1 presence
 * flag before each field. The metadata is written inline through its own writeToParcel rather than
 * as a tagged Parcelable. It is read back by calling DealMetaData.CREATOR directly, so the two
 * classes' field orders must stay in step.
 */
package com.lormevan.consumer.search.core.request_model

import android.os.Parcel
import android.os.Parcelable
import com.lormevan.consumer.core.api.model.BaseModel
import com.google.gson.annotations.SerializedName

data class DealsInfo(
    @SerializedName("deal_id")
    val dealId: Int?,
    @SerializedName("metadata")
    val metadata: DealMetaData?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (dealId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(dealId)
        }
        if (metadata == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Writing inline skips the class name that writeParcelable would record, so the reader
            // must call DealMetaData.CREATOR itself.
            metadata.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealsInfo> = DealsInfoCreator()
    }

    class DealsInfoCreator : Parcelable.Creator<DealsInfo> {
        override fun createFromParcel(`in`: Parcel): DealsInfo {
            return DealsInfo(
                dealId = if (`in`.readInt() == 0) {
                    null } else { `in`.readInt() },
                metadata = if (`in`.readInt() == 0) null else
                    DealMetaData.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): Array<DealsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
