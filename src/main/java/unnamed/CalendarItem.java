package unnamed;

/** A day of the modification calendar a page item opens it on. */
public class CalendarItem {
}
