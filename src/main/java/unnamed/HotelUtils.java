package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/**
 * Hotel texts as the home screens show them.
 */
public final class HotelUtils {
    private HotelUtils() {
    }

    /** The hotel's name, or an empty text for a missing hotel or name. */
    public static String getDisplayName(Hotel hotel) {
        return hotel == null || hotel.name == null ? "" : hotel.name;
    }

    /** HomeFragmentV2's name for getDisplayName. */
    public static String getHotelName(Hotel hotel) {
        return getDisplayName(hotel);
    }

    /** The hotel's guest rating as its value, e.g. "4.2"; empty when it has none. */
    public static String getRatingText(Hotel hotel) {
        if (hotel.rating == null || hotel.rating.value <= 0) return "";
        return String.valueOf(hotel.rating.value);
    }

    /** The hotels' ids, comma-separated in list order; null for no list. */
    public static String joinHotelIds(java.util.List<? extends Hotel> hotels) {
        if (hotels == null) return null;
        StringBuilder ids = new StringBuilder();
        for (Hotel hotel : hotels) {
            if (ids.length() > 0) ids.append(',');
            ids.append(hotel.id);
        }
        return ids.toString();
    }
}
