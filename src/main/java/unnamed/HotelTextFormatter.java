package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** The hotel's name and address as the hotel page shows them before its full data arrives. */
public final class HotelTextFormatter {

    private HotelTextFormatter() {
    }

    public static String hotelName(Hotel hotel) {
        return hotel == null ? null : hotel.name;
    }

    public static String hotelAddress(Hotel hotel) {
        return hotel == null ? null : hotel.address;
    }
}
