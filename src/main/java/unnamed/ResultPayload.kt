package unnamed

/** What a hotel page widget's plugin tells the page about its widget, as the page names it. */
typealias ResultPayload = WidgetListener
