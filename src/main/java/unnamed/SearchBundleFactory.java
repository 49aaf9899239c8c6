/*
 * Builds the argument bundle for a search screen from the launching intent, in one of three
 * landing modes: 1 with a city id, 2 with a city, 3 with search data and a launch mode. Every
 * bundle carries the booking source and calendar data from CalendarData.createAndRegister.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.search.calendar.CalendarData;

public class SearchBundleFactory {
    /**
     * Adds to the given bundle and returns that same bundle.
     */
    public final Bundle addCalendarData (Bundle bundle){
        CalendarData data = CalendarData.createAndRegister();
        bundle.putParcelable("calendar_data", data);
        return bundle;
    }

    public Bundle buildLandingBundle(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putInt("landing_mode", 1);
        bundle.putString("booking_source",
                intent.getStringExtra("booking_source"));
        bundle.putString("city_id",
                intent.getStringExtra("city_id"));
        // Every builder ends here, so each bundle gets calendar data.
        return addCalendarData(bundle);
    }

    public Bundle buildCityBundle(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putInt("landing_mode", 2);
        bundle.putParcelable("city", intent.getParcelableExtra("city"));
        bundle.putString("booking_source",
                intent.getStringExtra("booking_source"));
        return addCalendarData(bundle);
    }
    public Bundle buildSearchBundle(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putInt("landing_mode", 3);
        bundle.putParcelable("search_data",
                intent.getParcelableExtra("search_data"));
        bundle.putString("booking_source",
                intent.getStringExtra("booking_source"));
        // -1 when the intent carries no launch mode.
        bundle.putInt("launch_mode",
                intent.getIntExtra("launch_mode", -1));
        return addCalendarData(bundle);
    }
}
