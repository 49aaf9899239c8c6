package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.ArrayList;
import java.util.List;

/** The hotels of a widget as the analytics lists them: one value a hotel, comma separated ("" for none). */
public final class HotelListFormatter {

    private HotelListFormatter() {
    }

    public static String buildHotelIdList(List<? extends Hotel> hotels) {
        List<String> values = new ArrayList<>();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                values.add(String.valueOf(hotel.id));
            }
        }
        return String.join(",", values);
    }

    public static String buildRatingList(List<? extends Hotel> hotels) {
        List<String> values = new ArrayList<>();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                values.add(hotel.rating == null ? "NA" : String.valueOf(hotel.rating.value));
            }
        }
        return String.join(",", values);
    }

    public static String buildCityList(List<? extends Hotel> hotels) {
        List<String> values = new ArrayList<>();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                values.add(hotel.city == null ? "NA" : hotel.city);
            }
        }
        return String.join(",", values);
    }

    /** The price of each hotel for the rooms config. */
    public static String buildPriceList(List<? extends Hotel> hotels, RoomsConfig roomsConfig, double slasherPercentage) {
        List<String> values = new ArrayList<>();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                values.add(String.valueOf(hotel.getCachedPriceInfo(roomsConfig, slasherPercentage).getActualPrice()));
            }
        }
        return String.join(",", values);
    }

    /** The struck-through price of each hotel for the rooms config. */
    public static String buildSlasherPriceList(List<? extends Hotel> hotels, RoomsConfig roomsConfig, double slasherPercentage) {
        List<String> values = new ArrayList<>();
        if (hotels != null) {
            for (Hotel hotel : hotels) {
                values.add(String.valueOf(hotel.getCachedPriceInfo(roomsConfig, slasherPercentage).getSlasherPrice()));
            }
        }
        return String.join(",", values);
    }
}
