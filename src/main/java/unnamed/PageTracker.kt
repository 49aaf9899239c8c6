package unnamed

/** The hotel pages' tracker (its events' category given), under the name the room categories page gives it. */
typealias PageTracker = BookingAnalyticsTracker
