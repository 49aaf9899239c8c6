/*
 * Wraps optional payment-option data that Gson reads from the "data" key, and serves mode, name
 * and image through the item-config getters, each returning null when data is absent. Eligibility
 * updates write through to the wrapped data. A pending transaction is held beside the data, and
 * parcelling writes a presence flag before the data's own fields.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.EligibilityOption
import unnamed.PendingTxnData
import unnamed.TextFormatter
import unnamed.joinWith

data class GenericPaymentOptionItemConfig(
    @SerializedName("data")
    val data: GenericPaymentOptionData? = null,
) : EligibilityPaymentOptionItemConfig(), EligibilityOption {
    override fun getPaymentMode(): String? = data?.mode
    override fun getType(): String = "payment_method"

    // Mode name combined with the formatted balance text when one is present
    override fun getDisplayName(): String? {
            data?.run {
                checkBalanceText?.let { TextFormatter.format(it) }?.let { formatted ->
                    modeName.joinWith(formatted)?.let { return it }
                }
            }
            // Reached when data is null, when there is no balance text, or when joinWith gives
            // null, so the plain mode name is shown.
            return data?.modeName
        }
    override fun getModeName(): String? = data?.modeName
    override fun getModeImageUrl(): String? = data?.imageUrl
    override val pendingPaymentMode: String?
        get() = data?.mode
    /**
     * Declared outside the constructor, so the data-class equals, hashCode and copy ignore it, and
     * writeToParcel does not write it; an unparcelled copy starts with it null.
     */
    private var pendingTxnData: PendingTxnData? = null
    override fun getTypeInt(): Int = 2005

    fun getPendingTxnData(): PendingTxnData? = pendingTxnData

    override fun setPendingTxnData(pendingTxnData: PendingTxnData?) {
        this.pendingTxnData = pendingTxnData
    }

    override fun setEligibility(disabled: Boolean, warning: String?) {
        // Does nothing when data is null, so eligibility cannot be recorded without data.
        data?.disabled = disabled
        data?.modeWarning = warning
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericPaymentOptionItemConfig) return false
        // Beyond the superclass check, only data and type decide equality.
        if (!super.equals(other)) return false
        if (data != other.data) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For null data the parcel holds only 0, and createFromParcel reads that 0, sets data to
        // null and reads nothing more.
        out.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GenericPaymentOptionItemConfig> {
            override fun createFromParcel(parcel: Parcel) = GenericPaymentOptionItemConfig(
                data = if (parcel.readInt() == 0) null else GenericPaymentOptionData.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<GenericPaymentOptionItemConfig?>(size)
        }
    }
}
