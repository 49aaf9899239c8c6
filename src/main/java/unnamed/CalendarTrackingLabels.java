package unnamed;

/** The tracking labels that a calendar is opened with; CalendarInitProvider takes them and reads none. */
public class CalendarTrackingLabels {
}
