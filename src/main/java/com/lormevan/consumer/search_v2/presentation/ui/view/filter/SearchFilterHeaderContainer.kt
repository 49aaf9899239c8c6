/*
 * Builds a stack of header widgets for the filter screen from a list of widget configs.
 * bindConfigs replaces all children. addConfigView picks a child view by the config's type number,
 * adds it, gives it this container's listener and binds the matching data. The listener is read as
 * each child is created, so call setListener before bindConfigs.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter

import android.content.Context
import android.util.AttributeSet
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.AppliedFiltersConfig
import com.lormevan.consumer.search_v2.network.model.FilterPageHeaderConfig
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.SearchFilterListener

class SearchFilterHeaderContainer : OyoLinearLayout {

    private var listener: SearchFilterListener? = null

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr)

    /**
     * Other type numbers are skipped silently; for the two handled ones the config must be the
     * matching subclass, or the cast throws.
     */
    fun addConfigView(config: OyoWidgetConfig) {
        when (config.typeInt) {
            244 -> {
                SearchFilterPageHeaderContainer(context).apply {
                    this@SearchFilterHeaderContainer.addView(this)
                    listener = this@SearchFilterHeaderContainer.listener
                    bindHeader((config as FilterPageHeaderConfig).data)
                }
            }
            245 -> {
                SearchAppliedFiltersHeaderContainer(context).apply {
                    this@SearchFilterHeaderContainer.addView(this)
                    listener = this@SearchFilterHeaderContainer.listener
                    setAppliedFilters((config as AppliedFiltersConfig).data?.list)
                }
            }
        }
    }

    fun bindConfigs(configs: List<OyoWidgetConfig>?) {
        // A null list keeps the current children, while an empty list clears them all.
        if (configs == null) return
        removeAllViews()
        configs.forEach {
            addConfigView(it)
        }
    }

    fun setListener(listener: SearchFilterListener?) {
        this.listener = listener
    }

}
