/*
 * Wraps an optional WalletItemConfig, read from the "data" key, as an eligibility-aware payment
 * option whose getters read through to that config and return null when it is absent.
 * setEligibility changes the wrapped config in place, so the same object later reports the new
 * disabled state and warning. Parcelling writes a presence flag followed by the config's own
 * parcel form, and WalletsParcelCreator reads them back in the same order.
 */
package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as bgc
import unnamed.joinWith
import unnamed.nullIfEmpty
import unnamed.orFalse

data class WalletsPaymentOptionItemConfig(
    @bgc("data")
    val data: WalletItemConfig? = null
) : EligibilityPaymentOptionItemConfig() {

    override fun getType(): String = "wallet"

    override fun getTypeInt(): Int = 2001

    /**
     * The check-balance text is used only when it is non-empty and data exists; if joinWith yields
     * null, the plain mode name is returned instead.
     */
    override fun getDisplayName(): String? {
            val checkBalanceText = data?.checkBalanceText?.nullIfEmpty()
            if (data != null && checkBalanceText != null) {
                data.modeName.joinWith(checkBalanceText)?.let { return it }
            }
            return data?.modeName
        }

    override fun getModeImageUrl(): String? = data?.imageUrl

    override fun getModeName(): String? = data?.modeName

    override fun getPaymentMode(): String? = data?.mode

    override fun isSingleClick(): Boolean = data?.isVerified.orFalse()

    /**
     * When data is null this does nothing, so eligibility set on a config without data is dropped.
     */
    override fun setEligibility(isDisabled: Boolean, warningMessage: String?) {
        data?.isDisabled = isDisabled
        data?.lowBalanceWarning = warningMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletsPaymentOptionItemConfig) return false
        if (!super.equals(other)) return false

        if (data != other.data) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Uses the same inputs as equals (super state, data and type), so configs that are equal also
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "WalletsPaymentOptionItemConfig(data=$data)"
    }

    override fun describeContents(): Int = 0

    /**
     * The leading int tells the reader whether a WalletItemConfig follows; createFromParcel must
     * read the flag before the config, in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1);
            data.writeToParcel(out, flags)
        }
    }

    class WalletsParcelCreator() : Parcelable.Creator<WalletsPaymentOptionItemConfig> {
        override fun createFromParcel(parcel: Parcel): WalletsPaymentOptionItemConfig {
            // A flag of 0 gives a null config; any other value reads a WalletItemConfig from the
            // rest of the parcel.
            return WalletsPaymentOptionItemConfig(if (parcel.readInt() == 0) null else WalletItemConfig.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WalletsPaymentOptionItemConfig?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletsPaymentOptionItemConfig> = WalletsPaymentOptionItemConfig.WalletsParcelCreator()
    }
}
