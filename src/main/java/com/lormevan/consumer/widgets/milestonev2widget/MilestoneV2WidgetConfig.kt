package com.lormevan.consumer.widgets.milestonev2widget

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The referral page's milestone widget of the second design (type 325), tagged with the user's segment. */
class MilestoneV2WidgetConfig : OyoWidgetConfig() {
    var segmentID: String? = null

    override fun getType(): String = "milestone_widget_v2"

    override fun getTypeInt(): Int = 325
}
