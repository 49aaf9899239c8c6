package com.lormevan.consumer.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.payament.model.SubOrder
import kotlinx.parcelize.Parcelize

/**
 * The body of a create-order call for a cart (toJson): what is bought (the sub-orders, each with its
 * coupon code), by whom, through which partner app, and how it is paid. Handed from the screen that
 * fills the cart (a wizard membership) to the payment page.
 */
@Parcelize
class CreateOrUpdateCartRequest(
    @JvmField @SerializedName("sub_orders") var subOrders: MutableList<SubOrder>? = null,
    @JvmField @SerializedName("user") var user: User? = null,
    @JvmField @SerializedName("app_partner_info") var appPartnerInfo: AppPartnerInfo? = null,
    @JvmField @SerializedName("payments") var payments: Payments? = null,
) : BaseModel(), Parcelable
