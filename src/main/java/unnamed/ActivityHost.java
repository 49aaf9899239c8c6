package unnamed;

import android.content.Context;

/** The screen that hosts the calendar pager (calendar.presenters.CalendarPagerPresenter). */
public interface ActivityHost {

    Context getContext();

    void close();
}
