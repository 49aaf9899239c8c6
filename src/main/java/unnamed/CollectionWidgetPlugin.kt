package unnamed

/** The plugin of a collection widget: told when a card's image has loaded and which cards are seen. */
interface CollectionWidgetPlugin {
    fun onImageLoaded()
    fun onItemVisible(position: Int)
}
