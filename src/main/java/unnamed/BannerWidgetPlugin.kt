package unnamed

/** What the hotel page's banner widget tells its plugin: it was bound, and it was tapped. */
interface BannerWidgetPlugin {

    fun onBind()

    fun onClick()
}
