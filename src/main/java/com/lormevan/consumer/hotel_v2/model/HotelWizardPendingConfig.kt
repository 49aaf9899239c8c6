package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The membership purchase that is still pending, on the hotel page. */
@Parcelize
class HotelWizardPendingConfig : OyoWidgetConfig() {
    override fun getType() = "hotel_wizard_pending"

    override fun getTypeInt() = 176
}
