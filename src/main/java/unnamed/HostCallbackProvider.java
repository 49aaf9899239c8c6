package unnamed;

/**
 * A context (the hosting activity) that hands the calendar sheet its host callback.
 */
public interface HostCallbackProvider {
    CalendarHostCallback getHostCallback();
}
