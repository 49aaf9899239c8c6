package unnamed

/** The name that the hotel page's widget util gives the rooms widget's plugin (type 174). */
typealias MrcPlugin = HotelMrcWidget
