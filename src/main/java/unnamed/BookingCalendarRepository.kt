package unnamed

/** The stay dates as the booking confirmation screens read them. */
class BookingCalendarRepository(dataSource: CalendarDataSource) : CalendarRepository(dataSource)
