/*
 * After a 100 ms delay in the fragment's lifecycle scope, snaps the header to expanded or
 * collapsed by its motion progress. It then restarts playback for each visible item whose holder
 * is animatable. The coroutine is cancelled with the lifecycle.
 */
package com.lormevan.consumer.home.v3.view

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PlayableViewHolder as AnimatableHolder

fun HomeFragmentV3.scrollStateSyncAction(recyclerView: RecyclerView) {
    lifecycleScope.launch {
        delay(100)
        // Snap the header to whichever state is closer once scrolling settles
        val motionLayout = headerView()?.motionLayout
        if (motionLayout != null) {
            // For example, a progress of 0.3 collapses the header, and a progress of exactly 0.5
            // or more expands it.
            if (motionLayout.progress < 0.5f) {
                headerView()?.isExpanded = false
            } else {
                headerView()?.isExpanded = true
            }
        }
        // With no layout manager, no positions can be read, so only the header step has run.
        val layoutManager = homeLayoutManager() ?: return@launch
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // The range includes both ends, and any position without a bound holder gives null and is
        // skipped.
        for (index in first..last) {
            val holder = recyclerView.findViewHolderForAdapterPosition(index)
            if (holder is AnimatableHolder) {
                widgetAnimator()?.setPlaying(holder, true)
            }
        }
    }
}
