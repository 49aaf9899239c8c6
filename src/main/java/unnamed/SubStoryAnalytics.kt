package unnamed

import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData

/** The events of the full-screen stories, each labelled with the widget, story and sub-story. */
class SubStoryAnalytics {

    private val tracker = BaseGaTracker()

    fun trackView(data: VideoGaAnalyticsData?) = send("Sub Story Viewed", data)

    fun trackCtaClick(data: VideoGaAnalyticsData?) = send("Sub Story CTA Clicked", data)

    fun trackCloseClick(data: VideoGaAnalyticsData?) = send("Sub Story Closed", data)

    fun trackExit(data: VideoGaAnalyticsData?) = send("Sub Story Exited", data)

    private fun send(action: String, data: VideoGaAnalyticsData?) {
        val label = data?.let { "${it.widgetName}|${it.storyPos}|${it.subStoryPos}|${it.title}" }
        tracker.sendEvent("Sub Story Page", action, label)
    }
}
