package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;

/**
 * The screen that hosts a list of hotel widgets: hears what the user does in them.
 */
public interface WidgetHost {

    void onShortlistSaved(String name, String placeId, int placeType, int position);

    void onTabSelected(int tab);

    void onHotelAction(Hotel hotel, int position, int action);

    void onBookClicked(Hotel hotel, BookingParams hotelCategory);

    boolean isBottomSpaceNeeded();
}
