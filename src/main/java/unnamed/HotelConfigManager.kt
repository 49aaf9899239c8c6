package unnamed

/** The hotel page's name for the app's configuration (max rooms...). */
typealias HotelConfigManager = AppConfigHolder
