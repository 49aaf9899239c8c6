package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The analytics dimensions of a hotel in a list (its id, city, position and availability) and its impression event. */
public final class HotelGaHelper {

    private HotelGaHelper() {
    }

    public static GaDimensionMap getHotelDimensions(HotelListResponse list, Hotel hotel, int position, String screenName) {
        GaDimensionMap dimensions = new GaDimensionMap();
        if (hotel != null) {
            dimensions.putNonNull("cd3", hotel.id);
            dimensions.putNonNull("cd4", hotel.city);
            dimensions.putNonNull("cd13", hotel.isSoldOut() ? "Sold Out" : "Available");
        }
        dimensions.putNonNull("cd12", position);
        dimensions.putNonNull("cd1", screenName);
        return dimensions;
    }

    public static void trackHotelImpression(HotelListResponse list, Hotel hotel, int position, String screenName,
                                            GaDimensionMap extra) {
        GaDimensionMap dimensions = getHotelDimensions(list, hotel, position, screenName);
        dimensions.putAll(extra);
        AnalyticsTracker.trackEvent(screenName, "Hotel Impression", hotel != null ? String.valueOf(hotel.id) : null,
                dimensions);
    }
}
