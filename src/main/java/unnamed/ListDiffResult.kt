package unnamed

/** The changes between two widget lists, as the hotel page names them (HotelWidgetUtil.diffConfigs makes them). */
typealias ListDiffResult<T> = ConfigDiffResult<T>

/** One change of a ListDiffResult: its index and new value. */
typealias DiffCursor<T> = ConfigChange<T>
