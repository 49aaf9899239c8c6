package unnamed

/** What a horizontal list of hotels tells its widget: items seen, tapped and scrolled to, and paging. */
interface HorizontalListListener {
    fun onDetached()
    fun onPageSelected(position: Int)
    fun onRefreshStart()
    fun onItemViewed(position: Int, totalItems: Int)
    fun onViewRecycled()
    fun onItemClicked(position: Int, clickType: String, imageIndex: Int)
    fun onItemScrolled(latestPos: Int)
    fun onSwipeStart()
    fun onLoadMore(position: Int)
}
