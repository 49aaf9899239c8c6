package unnamed

/** The name that the hotel page's widget util gives the nearby widget's plugin (type 217). */
typealias NearbyPlugin = HotelNearbyWidgetPresenter
