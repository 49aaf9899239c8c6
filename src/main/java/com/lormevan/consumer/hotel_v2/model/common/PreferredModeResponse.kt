/*
 * Gson maps the server's snake_case keys onto a request string, a preferred payment option, a list
 * of payment options and a call-to-action, and Parcelize lets the response pass through Android
 * bundles.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredModeResponse(
  @SerializedName("request_json")
  val requestJson: String?,
  @SerializedName("preferred_mode_data")
  val modeData: PaymentOptionItemConfig?,
  @SerializedName("payment_data_list")
  val paymentModeList: List<PaymentOptionItemConfig>?,
  @SerializedName("lazy_data_cta")
  val lazyDataCta: CTA?
) : Parcelable
