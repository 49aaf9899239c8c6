package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** A hotel card's shortlist heart toggled: the hotel is shortlisted or taken off (ShortlistHelper). */
public final class ShortlistUtils {

    private ShortlistUtils() {
    }

    public static void updateShortlist(Hotel hotel, boolean shortlisted) {
        ShortlistHelper.updateShortlist(hotel.id, shortlisted);
    }
}
