package unnamed;

import java.util.Date;
import java.util.List;

/** A modification calendar's limits: the days it disables and the first day check-out can't pass. */
public class CalendarState {
    public List<Date> disabledDates;
    public Date nextUnavailableDate;
}
