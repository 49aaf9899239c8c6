package unnamed

import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData

/** The stories' pager as a story page asks it to move on, go back or close. */
interface StoryNavigationListener {
    fun getVideoAnalyticsData(): VideoGaAnalyticsData?
    fun onNextStory()
    fun onPreviousStory()
    fun onStoryClosed()
}
