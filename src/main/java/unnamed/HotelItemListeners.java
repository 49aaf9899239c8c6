package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.saved_hotels_v2.model.BookingParams;

/** The actions a hotel card's listener can take on. */
public final class HotelItemListeners {

    private HotelItemListeners() {
    }

    /** A tap on the card's book button, with the booking that the card offers. */
    public interface BookRoomListener extends HotelItemListener {
        void onBookRoomClicked(Hotel hotel, BookingParams bookingParams);
    }
}
