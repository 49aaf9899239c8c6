/*
 * Immutable view state returned by BCPMapper.getUIModal; every field defaults to null or an empty
 * set, so an empty API result still yields a usable modal.
 */
package com.lormevan.consumer.bookingconfirmation.viewmodel.model

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingHeaderConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

data class BCPModal(
        val headerConfig: BookingHeaderConfig? = null,
        val widgetList: List<OyoWidgetConfig?>? = null,
        val statusData: BookingStatusData? = null,
        val dividerSet: Set<Int> = emptySet()
)
