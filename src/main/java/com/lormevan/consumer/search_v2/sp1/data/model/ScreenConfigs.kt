package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import unnamed.ConfigDiffResult

/**
 * Class to hold data about widgets and whether to remove and replace old widgets with new ones.
 * */
data class ScreenConfigs(var activeConfigs: List<OyoWidgetConfig >? = null,
                         val diffedConfigs: ConfigDiffResult<OyoWidgetConfig>? = null,
                         val shouldReplace: Boolean = true)
