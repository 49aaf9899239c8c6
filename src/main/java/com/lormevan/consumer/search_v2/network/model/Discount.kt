package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A discount of a hotel card's price, as the server words it ("20% off"). */
data class Discount(@SerializedName("label") val label: String? = null)
