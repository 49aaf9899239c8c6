package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

/** The views of R.layout.extension_calendar: the container that the framework calendar goes in. */
public final class ExtensionCalendarBinding {
    public final FrameLayout calendarContainer;

    private ExtensionCalendarBinding(FrameLayout calendarContainer) {
        this.calendarContainer = calendarContainer;
    }

    public View getRoot() {
        return calendarContainer;
    }

    public static ExtensionCalendarBinding inflate(LayoutInflater inflater) {
        return new ExtensionCalendarBinding((FrameLayout) inflater.inflate(R.layout.extension_calendar, null, false));
    }
}
