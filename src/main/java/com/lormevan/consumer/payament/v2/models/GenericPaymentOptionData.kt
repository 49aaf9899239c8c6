package com.lormevan.consumer.payament.v2.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.AnalyticsEvent
import unnamed.JsonUtils

/**
 * A payment mode that the page lists without a form of its own (Google Pay, pay later...): its
 * mode and name, the linked account's balance, and the mode's own data (metaData, e.g. what the
 * Google Pay eligibility check needs). disabled and modeWarning are set from its eligibility.
 */
data class GenericPaymentOptionData(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("mode_name") val modeName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("check_balance_text") val checkBalanceText: String? = null,
    @SerializedName("check_balance") val checkBalance: Long? = null,
    @SerializedName("display_balance") val displayBalance: Boolean? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("is_connected") val isConnected: Boolean = false,
    @SerializedName("is_verified") val isVerified: Boolean = false,
    @SerializedName("meta_data") val metaData: AnalyticsEvent? = null,
    @SerializedName("disabled") var disabled: Boolean = false,
    @SerializedName("mode_warning") var modeWarning: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /** metaData travels as its JSON text. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(mode, modeName, imageUrl, checkBalanceText, checkBalance, displayBalance, currencySymbol, id,
            isConnected, isVerified, metaData?.toString(), disabled, modeWarning).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericPaymentOptionData> {
            override fun createFromParcel(parcel: Parcel): GenericPaymentOptionData {
                val v = List(13) { parcel.readValue(GenericPaymentOptionData::class.java.classLoader) }
                return GenericPaymentOptionData(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?,
                    v[4] as Long?, v[5] as Boolean?, v[6] as String?, v[7] as Int?, v[8] as Boolean, v[9] as Boolean,
                    (v[10] as String?)?.let { JsonUtils.fromJson(it, AnalyticsEvent::class.java) }, v[11] as Boolean,
                    v[12] as String?)
            }

            override fun newArray(size: Int) = arrayOfNulls<GenericPaymentOptionData>(size)
        }
    }
}
