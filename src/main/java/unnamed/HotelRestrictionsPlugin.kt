package unnamed

/** The plugin that the restrictions widget's config carries: the view reports to its listener. */
class HotelRestrictionsPlugin(val listener: RestrictionsWidgetListener) : WidgetPlugin2()
