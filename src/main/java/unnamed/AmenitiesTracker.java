package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelDataForAmenityPage;

import java.util.HashMap;
import java.util.Map;

/** Events of the hotel amenities screen. */
public class AmenitiesTracker extends BaseGaTracker {
    private static final String CATEGORY = "Hotel Amenities";

    public void trackPageOpen() {
        sendEvent(CATEGORY, "Page Open");
    }

    /** The label is the hotel id; the page data and the summary of the shown amenities go as dimensions. */
    public void trackAmenitiesShown(Integer hotelId, HotelDataForAmenityPage pageData, String summary) {
        Map<String, Object> dimensions = new HashMap<>();
        if (pageData != null) {
            dimensions.put("hotel_name", pageData.getHotelName());
            dimensions.put("city", pageData.getCity());
            dimensions.put("category", pageData.getCategory());
        }
        if (summary != null) {
            dimensions.put("amenities", summary);
        }
        sendEvent(CATEGORY, "Amenities Shown", String.valueOf(hotelId), dimensions);
    }

    public void trackHeaderClick(String header) {
        sendEvent(CATEGORY, "Header Clicked", header);
    }
}
