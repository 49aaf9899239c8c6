package unnamed

/** What the hotel page's images widget reports: its load, each media shown or tapped, and its video's playback. */
interface HotelImagesAnalytics {
    fun logWidgetLoaded(storyIndex: Int)

    fun logMediaViewed(mediaUrl: String?, position: String)

    fun logMediaClick(tabId: String?, mediaId: String?, position: String)

    fun logVideoPosition(position: Long)

    fun logVideoStats(watchedDuration: Long, totalDuration: Long, playCount: Int, pauseCount: Int)
}
