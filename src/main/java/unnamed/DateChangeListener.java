package unnamed;

import java.util.Date;

/** Told of the check-in picked on the calendar pager. */
public interface DateChangeListener {

    void onDateChanged(Date date);
}
