package unnamed;

/** Calls CalendarModule's provider of CalendarDataSource (DaggerAppComponent calls this). */
public final class CalendarDataSourceFactory {
    private CalendarDataSourceFactory() {
    }

    public static CalendarDataSource provideCalendarDataSource(CalendarModule module) {
        return module.provideCalendarDataSource();
    }
}
