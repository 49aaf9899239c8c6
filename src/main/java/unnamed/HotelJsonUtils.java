package unnamed;

import com.lormevan.consumer.api.model.Hotel;

import java.util.List;

/** HotelListUtils.getProductIds under the name RecommendedHotelWidget2 gives it. */
public final class HotelJsonUtils {

    private HotelJsonUtils() {
    }

    public static String toJson(List<Hotel> hotels) {
        return HotelListUtils.getProductIds(hotels);
    }
}
