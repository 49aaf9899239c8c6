package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * Model to keep track of what changes has happened to a certain widget.
 * */
data class ModifiedWidget(val isUpdated: Boolean = false,
                          val isRemoved: Boolean = false,
                          val index: Int = -1,
                          val widget: OyoWidgetConfig? = null)
