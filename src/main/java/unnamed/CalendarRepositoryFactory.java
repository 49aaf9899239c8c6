package unnamed;

/** Calls CalendarModule's provider of CalendarRepository (DaggerAppComponent calls this). */
public final class CalendarRepositoryFactory {
    private CalendarRepositoryFactory() {
    }

    public static CalendarRepository provideCalendarRepository(CalendarModule module, CalendarDataSource dataSource) {
        return module.provideCalendarRepository(dataSource);
    }
}
