package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

/**
 * The search landing's arguments for each of its launch modes (1 search, 2 the stored city, 3 the
 * current location): the mode, the stay to search for (the intent's search, else the saved one)
 * and the booking source.
 */
public class LandingArgumentsBuilder {

    public Bundle buildTodayTomorrowArgs(Intent intent) {
        return build(intent, 1);
    }

    public Bundle buildSearchModuleArgs(Intent intent) {
        return build(intent, 2);
    }

    public Bundle buildProofcheckArgs(Intent intent) {
        return build(intent, 3);
    }

    private static Bundle build(Intent intent, int launchMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("launch_mode", launchMode);
        SearchResultInitData search = intent.getParcelableExtra("search_data");
        CalendarData calendarData = search != null && search.getCheckInDate() != null && search.getCheckOutDate() != null
                ? new CalendarData(search.getCheckInDate(), search.getCheckOutDate(),
                        search.getRoomsConfig() != null ? search.getRoomsConfig() : CalendarData.getInstance().getRoomsConfig())
                : CalendarData.getInstance();
        bundle.putParcelable("calendar_data", calendarData);
        bundle.putString("booking_source", intent.getStringExtra("booking_source"));
        return bundle;
    }
}
