package unnamed

/** How a Compose screen's toolbar shows: STATIC draws the title under the back button. */
enum class ToolbarState {
    STATIC,
    COLLAPSED
}
