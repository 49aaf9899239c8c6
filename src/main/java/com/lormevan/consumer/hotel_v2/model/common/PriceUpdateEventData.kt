/*
 * Carries a price update request's URL, type and JSON body, plus optional pricing state, coupons
 * and a policy name.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.JsonObject

data class PriceUpdateEventData(
  val pricingStateMap: Map<String, Boolean>? = null,
  val couponMap: Map<String, String>? = null,
  var requestType: String,
  val url: String,
  val body: JsonObject,
  var policyName: String? = null
)
