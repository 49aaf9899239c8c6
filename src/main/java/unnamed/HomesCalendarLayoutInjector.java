package unnamed;

import com.lormevan.consumer.calendar.ui.HomesCalendarLayout;

/**
 * Implemented by the view component (DaggerAppComponent), which Hilt_HomesCalendarLayout casts to
 * it; the static method sets the view's @Inject member: the calendar's event logger, which
 * DaggerAppComponent provides as the HomesCalendarPresenter.
 */
public interface HomesCalendarLayoutInjector {

    void injectHomesCalendarLayout(HomesCalendarLayout layout);

    static void injectPresenter(HomesCalendarLayout layout, HomesCalendarPresenter presenter) {
        layout.homesCalendarLogger = presenter;
    }
}
