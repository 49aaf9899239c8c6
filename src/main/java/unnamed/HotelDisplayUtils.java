package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** The texts a hotel card shows for a hotel: its name over its address. */
public final class HotelDisplayUtils {

    public static String getTitle(Hotel hotel) {
        return hotel.getHotelName();
    }

    public static String getSubtitle(Hotel hotel) {
        return hotel.address;
    }

    /** getTitle and getSubtitle under the names the single offer hotel widget calls them by. */
    public static String getPrimaryText(Hotel hotel) {
        return getTitle(hotel);
    }

    public static String getSecondaryText(Hotel hotel) {
        return getSubtitle(hotel);
    }
}
