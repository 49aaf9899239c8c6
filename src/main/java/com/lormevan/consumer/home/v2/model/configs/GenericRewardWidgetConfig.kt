package com.lormevan.consumer.home.v2.model.configs

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A reward card (coins, cash back) shown on the home and booking pages. */
@Parcelize
class GenericRewardWidgetConfig : OyoWidgetConfig() {
    override fun getType() = "generic_reward"

    override fun getTypeInt() = 263
}
