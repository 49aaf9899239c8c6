/*
 * Builds a JSON request body from its own fields through a Gson round trip, then adds the first
 * coupon entry as a top-level property.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PriceUpdateData(
  @SerializedName("request_json")
  private val requestJson: String,
  @SerializedName("pay_later_enabled")
  var payLaterEnable: Boolean? = null,
  @SerializedName("pricing_state")
  private val pricingState: Map<String, Boolean>?,
  @SerializedName("policy_name")
  private val policyName: String?,
  private val body: JsonObject,
  private val couponMap: Map<String, String>? = null
) {
  fun toJson(): String {
    return Gson().toJson(toJsonObject())
  }

  fun toJsonObject(): JsonObject {
    val jsonTree = Gson().toJson(this)
    val obj = Gson().fromJson(jsonTree, JsonObject::class.java)
    // Only the first entry in iteration order is used, so the map {promo=SAVE, extra=Y} adds just
    // promo=SAVE.
    if(couponMap.isNullOrEmpty().not()) {
      obj.addProperty(couponMap!!.entries.first().key, couponMap!!.entries.first().value)
    }
    // Gson serialized the map under its field name, so that key is removed to leave only the added
    // property.
    obj.remove("couponMap")
    return obj
  }
}
