/*
 * Pads the chip list on each global layout for the legacy button: startPadding at the start, and
 * the legacy button's width plus startPadding at the end. A zero width keeps the listener
 * registered.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.view.ViewTreeObserver
import unnamed.SearchResultHeaderFilterBinding

class StartPaddingListener(
    private val binding: SearchResultHeaderFilterBinding,
    private val startPadding: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = binding.legacyFilterView.width
        binding.recyclerView.setPadding(startPadding, 0, width + startPadding, 0)
        if (width != 0) {
            binding.newFilterView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
