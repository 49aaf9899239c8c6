/*
 * Maps the JSON key webLink onto the completeUrl property.
 */
package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

data class PaymentLinks(@SerializedName("webLink") val completeUrl: String)
