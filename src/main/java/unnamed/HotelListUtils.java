package unnamed;

import com.lormevan.consumer.api.model.Hotel;

import java.util.List;

/** Helpers over a widget's list of hotels. */
public final class HotelListUtils {

    private HotelListUtils() {
    }

    /** The hotels' ids, comma separated, in list order; empty for no list. */
    public static String getProductIds(List<Hotel> hotels) {
        StringBuilder ids = new StringBuilder();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(hotel.id);
            }
        }
        return ids.toString();
    }
}
