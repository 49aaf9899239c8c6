package unnamed

/** The stay dates that the booking confirmation's referral section offers for the next stay. */
class LaunchCalendarModule(dataSource: CalendarDataSource) : CalendarRepository(dataSource)
