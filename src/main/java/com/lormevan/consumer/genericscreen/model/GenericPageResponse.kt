package com.lormevan.consumer.genericscreen.model

import android.os.Parcelable
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A generic page as widgets: the scrolling content and the footer pinned under it. */
@Parcelize
data class GenericPageResponse(
    val content: List<OyoWidgetConfig>? = null,
    val footer: List<OyoWidgetConfig>? = null,
) : Parcelable
