package unnamed;

/** The search screen's listener of the stay chosen on a calendar. */
public interface CalendarResultListener extends SelectionListener {
}
