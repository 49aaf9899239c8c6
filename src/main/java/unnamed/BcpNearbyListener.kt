package unnamed

/** What the nearby screen's header (BcpNearbyHeaderView) asks for: back, the search, an action. */
interface BcpNearbyListener {
    fun onBackRequested()

    fun onSearchClicked()

    fun onActionRequested(action: String?)
}
