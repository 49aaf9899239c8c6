package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** The restrictions widget's data: its policies (a "cta_list" one holds the restriction tags). */
class HotelRestrictionsV2DataConfig {
    @SerializedName("policies")
    var policies: List<PolicyItems?>? = null
}
