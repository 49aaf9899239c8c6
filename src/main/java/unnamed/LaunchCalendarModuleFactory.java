package unnamed;

/** Builds LaunchCalendarModule over the calendar data source (DaggerAppComponent calls this). */
public final class LaunchCalendarModuleFactory {
    private LaunchCalendarModuleFactory() {
    }

    public static LaunchCalendarModule provideLaunchCalendarModule(CalendarModule module, CalendarDataSource dataSource) {
        return new LaunchCalendarModule(dataSource);
    }
}
