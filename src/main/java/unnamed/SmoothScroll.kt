package unnamed

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls smoothly until the item at position is at the top (or start) of the list; a speed of n
 * scrolls n times as fast as the default.
 */
fun RecyclerView.smoothScrollTo(position: Int, speed: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START

        override fun getHorizontalSnapPreference() = SNAP_TO_START

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            super.calculateSpeedPerPixel(displayMetrics) / speed.coerceAtLeast(1)
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
