package unnamed

/** The plugin that the manage widget's config carries to its view: the listener of the view's actions. */
class BookingManagePluginWrapper(val listener: BookingManageWidgetPlugin.BookingManageListener) : WidgetPlugin2()
