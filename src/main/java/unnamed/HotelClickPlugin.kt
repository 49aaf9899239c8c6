package unnamed

/**
 * The plugin that RecommendedHotelWidget2 sets on its config copies (its "HotelWidgetPlugin", a name
 * that the hotel rows' plugin interface holds): carries the widget's click listener.
 */
class HotelClickPlugin(val listener: HotelWidgetClickListener) : WidgetPlugin2()
