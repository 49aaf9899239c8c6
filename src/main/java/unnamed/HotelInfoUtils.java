package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** The texts a hotel card shows for a hotel. */
public final class HotelInfoUtils {

    private HotelInfoUtils() {
    }

    public static String getHotelName(Hotel hotel) {
        return hotel.name;
    }

    public static String getHotelAddress(Hotel hotel) {
        return hotel.address;
    }
}
