package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** Analytics dimensions of a hotel page's events. */
public final class HotelAnalyticsUtils {
    private HotelAnalyticsUtils() {
    }

    /** The hotel's id (cd3, as the app's other hotel events send it) and whether it is prepaid. */
    public static GaDimensionMap getDimensionMap(Hotel hotel, boolean isPrepaidHotel) {
        GaDimensionMap map = new GaDimensionMap();
        if (hotel != null) {
            map.put("cd3", hotel.id);
        }
        map.put("is_prepaid_hotel", isPrepaidHotel);
        return map;
    }
}
