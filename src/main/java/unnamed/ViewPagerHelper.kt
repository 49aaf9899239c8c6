package unnamed

import com.lormevan.consumer.ui.view.OyoViewPager

/** Pager helpers of the calendar sheets. */
object ViewPagerHelper {
    /** Stops swiping between the pages, so the pager changes page only through code. */
    fun lockSwipe(viewPager: OyoViewPager?) {
        viewPager?.setSwipable(false)
    }
}
