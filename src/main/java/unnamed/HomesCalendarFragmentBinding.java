package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.calendar.ui.HomesCalendarLayout;

/** The view of R.layout.homes_calendar_fragment: the homes calendar itself. */
public final class HomesCalendarFragmentBinding {
    public final HomesCalendarLayout homesCalendarView;

    private HomesCalendarFragmentBinding(HomesCalendarLayout homesCalendarView) {
        this.homesCalendarView = homesCalendarView;
    }

    public View getRoot() {
        return homesCalendarView;
    }

    public static HomesCalendarFragmentBinding inflate(LayoutInflater inflater) {
        return new HomesCalendarFragmentBinding((HomesCalendarLayout) inflater.inflate(R.layout.homes_calendar_fragment, null, false));
    }
}
