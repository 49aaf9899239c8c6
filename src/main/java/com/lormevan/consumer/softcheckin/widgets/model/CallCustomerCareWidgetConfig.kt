package com.lormevan.consumer.softcheckin.widgets.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The soft check-in's call to customer care. */
@Parcelize
class CallCustomerCareWidgetConfig(val data: TextCtaWidgetData? = null) : OyoWidgetConfig() {
    override fun getType() = "call_customer_care_widget"

    override fun getTypeInt() = 3008
}
