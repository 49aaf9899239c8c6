/*
 * Shows a full-width popup row with a title from the bound config's data, and turns a tap anywhere
 * on the row into an event published on the search event hub. The config and the row position are
 * passed along with the positive CTA's action URL. `bind` sets the title and installs a fresh
 * click listener on each call, and `bindWithPayload` simply rebinds.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.SearchResultsPopupConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsPopupData
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.CtaEvent
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchEventHub
import unnamed.SearchResultsPopupBinding

class SearchResultsPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.Sheet
) : OyoConstraintLayout(context, attrs, defStyle), OffersWidgetRenderer<SearchResultsPopupConfig> {

    /**
     * Receives CTA events on tap; while it is null, taps do nothing.
     */
    var callback : SearchEventHub? = null

    /**
     * Inflated with attachToParent true, so the popup layout becomes this view's own child.
     */
    private val binding = SearchResultsPopupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val margins = ResourceUtils.getDimension(R.dimen.margin_dp_16).toInt()
        val verticalMargins = ResourceUtils.getDimension(R.dimen.margin_dp_12).toInt()
        setPadding(margins, verticalMargins, margins, verticalMargins);
        setBackgroundColor(ResourceUtils.getColor(context, R.color.search_snackbar))
        setBorderColor(ResourceUtils.getColor(context, R.color.search_header_border_clr))
    }

    override fun bind(data: SearchResultsPopupConfig?) {
        val popupData = data?.data
        binding.titleView.text = popupData?.title
        // The listener captures this bind's data, so a rebind replaces it and later taps use the
        // newest config.
        setOnClickListener { onPositiveCtaClick(popupData, data, it) }
    }

    override fun bindWithPayload(data: SearchResultsPopupConfig?, payloads: Any?) {
        bind(data)
    }

    private fun onPositiveCtaClick(data: SearchResultsPopupData?, config: SearchResultsPopupConfig?, view: View) {
        // The position comes from the view's list_item_position tag, so that tag must hold an Int
        // before a tap arrives.
        callback?.publish(2, CtaEvent(data?.positiveCta?.actionUrl, config!!, getTag(R.id.list_item_position) as Int))
    }
}
