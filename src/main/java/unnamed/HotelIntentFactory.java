package unnamed;

import android.content.Intent;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.Hotel;

/** The intent of the hotel page for a hotel of a list (or its id alone), opened from a screen. */
public final class HotelIntentFactory {

    private HotelIntentFactory() {
    }

    public static Intent create(Hotel hotel, int hotelId, String screenName) {
        return new HotelIntentBuilder(AppController.getInstance()).setHotelId(hotelId).setScreenName(screenName).build();
    }
}
