package unnamed

/** Provides the calendar data source and the repositories over it to the view models. */
class CalendarModule {

    fun provideCalendarDataSource(): CalendarDataSource = CalendarDataSource()

    fun provideCalendarRepository(dataSource: CalendarDataSource): CalendarRepository = CalendarRepository(dataSource)

    fun provideBookingCalendarRepository(dataSource: CalendarDataSource): BookingCalendarRepository =
        BookingCalendarRepository(dataSource)
}
