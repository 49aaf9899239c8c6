package com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The booking page's rules and policies of the hotel. */
@Parcelize
class ModalConfigRulesAndPolicies : OyoWidgetConfig() {
    override fun getType() = "rules_and_policies"

    override fun getTypeInt() = 318
}
