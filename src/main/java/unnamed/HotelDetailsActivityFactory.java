package unnamed;

import android.app.Activity;

import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;

/**
 * The injection graph's provider of the hotel page for the views inside it: the activity that the
 * view component was built for is the hotel details screen.
 */
public final class HotelDetailsActivityFactory {
    private HotelDetailsActivityFactory() {
    }

    public static HotelDetailsActivity provideHotelDetailsActivity(HotelDetailsViewModule module, Activity activity) {
        return (HotelDetailsActivity) activity;
    }
}
