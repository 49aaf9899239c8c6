package com.lormevan.consumer.bookingconfirmation.model.common

/**
 * A partial update for a widget already shown: the widget type it is for, and the changed data
 * that the widget's bind(config, payload) applies in place of a full bind.
 */
data class DiffWidgetConfig<T>(val type: String?, val changeData: T?)
