package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

data class SearchFiltersResponse(@SerializedName("data") val data: SearchFilterWidgets? = null)
