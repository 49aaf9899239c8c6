package unnamed;

/** The key under which the injection graph keeps OyoFrameworkCalendarViewModal's provider: its class name. */
public final class OyoFrameworkCalendarViewModal_HiltModules_KeyModule_ProvideFactory {
    private OyoFrameworkCalendarViewModal_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendarViewModal";
    }
}
