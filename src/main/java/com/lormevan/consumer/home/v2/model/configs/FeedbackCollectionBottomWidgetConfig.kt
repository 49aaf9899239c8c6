package com.lormevan.consumer.home.v2.model.configs

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The feedback collection that a bottom-widget rule may pick (type 333): it stands for the
 * feedback the home page holds back until the rule shows it.
 */
class FeedbackCollectionBottomWidgetConfig(val data: FeedbackCollectionData?) : OyoWidgetConfig() {

    override fun getType(): String = "feedback_collection"

    override fun getTypeInt(): Int = 333
}
