/*
 * Pads the chip list on each global layout: the given start padding, and an end padding of the new
 * filter button's width plus endPadding, so 120 px plus 48 gives 168. It unregisters itself once
 * the width is nonzero.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.view.ViewTreeObserver
import unnamed.SearchResultHeaderFilterBinding

class StartEndPaddingListener(
    private val binding: SearchResultHeaderFilterBinding,
    private val startPadding: Int,
    private val endPadding: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val width = binding.newFilterView.width
        binding.recyclerView.setPadding(startPadding, 0, width + endPadding, 0)
        if (width != 0) {
            binding.newFilterView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
