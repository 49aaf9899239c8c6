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
}
