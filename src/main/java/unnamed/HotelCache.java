package unnamed;

import com.lormevan.consumer.api.model.Hotel;

import java.util.HashMap;
import java.util.Map;

/** Hotels that a list already holds, by id, so the hotel page can show them before it loads. */
public final class HotelCache {
    private static final Map<Integer, Hotel> HOTELS = new HashMap<>();

    private HotelCache() {
    }

    public static synchronized void put(Hotel hotel) {
        HOTELS.put(hotel.id, hotel);
    }
}
