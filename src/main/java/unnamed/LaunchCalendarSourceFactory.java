package unnamed;

/** Calls CalendarModule's provider of the calendar data source for LaunchCalendarModule (DaggerAppComponent calls this). */
public final class LaunchCalendarSourceFactory {
    private LaunchCalendarSourceFactory() {
    }

    public static CalendarDataSource provideLaunchCalendarSource(CalendarModule module) {
        return module.provideCalendarDataSource();
    }
}
