/*
 * Holds a chosen payment option, an optional list of options, three optional CTAs and a nullable
 * preference flag. Gson fills it by the serialized names, and it travels between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order. Each nullable value that is not itself a Parcelable is preceded by an int presence flag.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

data class PaymentModeData(
        @SerializedName("payment_data") var paymentMode: PaymentOptionItemConfig?,
        @SerializedName("payment_data_list") var paymentModeList: List<PaymentOptionItemConfig>?,
        @SerializedName("get_preferred_mode_cta") val getDataCta: CTA? = null,
        @SerializedName("change_mode_cta") val changeModeCta: CTA? = null,
        @SerializedName("lazy_data_cta") val lazyDataCta: CTA? = null,
        val isPreferredResponse: Boolean? = false
) : Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(paymentMode, flags)
        writeParcelableArray(paymentModeList, flags)
        // Each CTA is written as a 1 followed by its own fields, or as a lone 0 when null. The
        // reader checks the same flag before calling CTA.CREATOR.
        getDataCta?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        changeModeCta?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        lazyDataCta?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        // Two ints encode three states: null gives 0, true gives 1, 1, and false gives 1, 0.
        isPreferredResponse?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
    }

    /**
     * Writes a presence flag, then the size and each item of the list.
     */
    private fun Parcel.writeParcelableArray(list: List<PaymentOptionItemConfig>?, flags: Int) {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A list of two options writes 1, 2 and then both parcelables; an empty list writes 1,
            // 0 and no items.
            val size = list.size
            writeInt(size)
            for (i in 0 until size) {
                writeParcelable(list[i], flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentModeData> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentModeData> {
        override fun createFromParcel(parcel: Parcel): PaymentModeData = parcel.run {
            val mode = readParcelable<PaymentOptionItemConfig?>(PaymentModeData::class.java.classLoader)
            val list = readComments()
            // The locals are bound by position, not by name, in the same order as the writes. The
            // first CTA fills getDataCta, the second changeModeCta and the third lazyDataCta, and
            // lazyData becomes isPreferredResponse.
            val lazyDataCta = if (readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
            val modeCta = if (readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
            val preferredCta = if(readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
            val lazyData = if(readInt() == 0) null else readInt() != 0
            return PaymentModeData(mode, list, lazyDataCta, modeCta, preferredCta, lazyData)
        }

        override fun newArray(size: Int): Array<PaymentModeData?> = arrayOfNulls(size)

        /**
         * Reads a list written by writeParcelableArray; null items are kept as read.
         */
        @Suppress("UNCHECKED_CAST")
        private fun Parcel.readComments(): List<PaymentOptionItemConfig>? {
            return if (readInt() == 0) {
                null
            } else {
                val commentList = mutableListOf<PaymentOptionItemConfig?>()
                // The range end readInt() is evaluated once, so the size is read a single time,
                // before the items.
                for (i in 0 until readInt()) {
                    commentList.add(readParcelable(PaymentModeData::class.java.classLoader))
                }
                // The cast is unchecked, so a null item stays in the list despite the non-null
                // element type.
                return commentList as List<PaymentOptionItemConfig>
            }
        }
    }
}
