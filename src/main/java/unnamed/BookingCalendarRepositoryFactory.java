package unnamed;

/** Calls CalendarModule's provider of BookingCalendarRepository (DaggerAppComponent calls this). */
public final class BookingCalendarRepositoryFactory {
    private BookingCalendarRepositoryFactory() {
    }

    public static BookingCalendarRepository provideBookingCalendarRepository(CalendarModule module, CalendarDataSource dataSource) {
        return module.provideBookingCalendarRepository(dataSource);
    }
}
