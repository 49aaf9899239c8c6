package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A wallet as the payment page lists it: its mode and name, whether the user's account is linked
 * and verified, the balance to check and show, and whether it can be recharged. isDisabled and
 * lowBalanceWarning are set from the mode's eligibility.
 */
data class WalletItemConfig(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("mode_name") val modeName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("check_balance_text") val checkBalanceText: String? = null,
    @SerializedName("check_balance") var checkBalance: Long? = null,
    @SerializedName("display_balance") val displayBalance: Boolean? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("is_connected") var isConnected: Boolean = false,
    @SerializedName("is_verified") var isVerified: Boolean = false,
    @SerializedName("is_rechargeable") var isRechargeable: Boolean = false,
    @SerializedName("is_phone_editable") val isPhoneEditable: Boolean = false,
    @SerializedName("is_recharge_and_pay") val isRechargeAndPay: Boolean = false,
    @SerializedName("wallet_connect_text") val walletConnectText: String? = null,
    @SerializedName("is_disabled") var isDisabled: Boolean = false,
    @SerializedName("low_balance_warning") var lowBalanceWarning: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(mode, modeName, imageUrl, checkBalanceText, checkBalance, displayBalance, currencySymbol, id, email,
            isConnected, isVerified, isRechargeable, isPhoneEditable, isRechargeAndPay, walletConnectText, isDisabled,
            lowBalanceWarning).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletItemConfig> {
            override fun createFromParcel(parcel: Parcel): WalletItemConfig {
                val v = List(17) { parcel.readValue(WalletItemConfig::class.java.classLoader) }
                return WalletItemConfig(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as Long?,
                    v[5] as Boolean?, v[6] as String?, v[7] as Int?, v[8] as String?, v[9] as Boolean, v[10] as Boolean,
                    v[11] as Boolean, v[12] as Boolean, v[13] as Boolean, v[14] as String?, v[15] as Boolean, v[16] as String?)
            }

            override fun newArray(size: Int) = arrayOfNulls<WalletItemConfig>(size)
        }
    }
}
