package unnamed

import android.view.View

/** UI events of the app's views, sent to analytics under the screen that shows them. */
class ViewEventTracker {
    object Analytics {
        @JvmStatic
        fun trackEvent(view: View, event: String) =
            AnalyticsTracker.trackEvent(view.context.javaClass.simpleName, event)
    }
}
