package com.lormevan.consumer.softcheckin.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The soft check-in page of a booking: its theme and its widgets (header, list rows, lock button). */
data class SoftCheckInPageResponse(
    val theme: String? = null,
    val widgets: List<OyoWidgetConfig>? = null
)
