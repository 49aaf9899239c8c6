package com.lormevan.consumer.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The wallet deductions of a booking and their display texts, sent with a create-booking request.
 */
@Parcelize
class Payments(
    @JvmField @SerializedName("oyo_xtra_discount") var oyoXtraDiscount: Double = 0.0,
    @JvmField @SerializedName("display_oyo_xtra") var displayOyoExtra: String? = null,
    @JvmField @SerializedName("oyo_money_discount") var oyoMoneyDiscount: Double = 0.0,
    @JvmField @SerializedName("display_oyo_money") var displayOyoMoney: String? = null,
    @JvmField @SerializedName("deduct_from_oyo_cash") var deductFromOyoCash: Double = 0.0,
    @JvmField @SerializedName("display_oyo_cash") var displayOyoCash: String? = null,
    @JvmField @SerializedName("owner_money_deduction") var ownerMoneyDeduction: Double = 0.0,
    @JvmField @SerializedName("display_owner_deduct") var displayOwnerDeduct: String? = null,
    @JvmField @SerializedName("deduct_from_consumer_wallet") var deductFromConsumerWallet: Double = 0.0,
    @JvmField @SerializedName("deduct_from_corporate_wallet") var deductFromCorporateWallet: Double = 0.0,
    @JvmField @SerializedName("card_pay_option_type") var cardPayOptionType: Int? = null,
) : Parcelable {
    /** How the rest is paid: a saved payment method or a gateway (one of the two). */
    @IgnoredOnParcel @JvmField @SerializedName("from_payment_method") var fromPaymentMethod: FromPaymentMethod? = null

    @IgnoredOnParcel @JvmField @SerializedName("source") var source: SourcePaymentGateway? = null
}
