package com.lormevan.consumer.softcheckin.widgets.model

import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** A text CTA widget's title and its CTA. */
@Parcelize
data class TextCtaWidgetData(
    val title: String? = null,
    val cta: CTA? = null
) : Parcelable
