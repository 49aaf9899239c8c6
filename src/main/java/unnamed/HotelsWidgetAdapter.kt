package unnamed

/** The adapter of a row of hotel cards, under the name that MultiTabHorizontalWidgetView uses. */
typealias HotelsWidgetAdapter = HorizontalHotelsAdapter
