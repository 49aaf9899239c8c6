package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** What the meal details dialog shows: its title heads the dialog. */
data class MealDetailData(@SerializedName("title") val title: String? = null)
