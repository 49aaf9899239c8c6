package unnamed;

import com.lormevan.consumer.api.model.PricingInfo;
import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel prices by room occupancy: index 0 is a room for one guest, 1 for two, and the last one
 * stands for every fuller room.
 */
public final class PriceUtils {
    private PriceUtils() {
    }

    /** A price rounded to a whole amount. */
    public static long roundPrice(double price) {
        return Math.round(price);
    }

    /** An order's amount in whole units. */
    public static int toAmount(double price) {
        return (int) Math.round(price);
    }

    /** The single, double and extra room prices of the first pricing; null without one. */
    public static List<Double> extractPrices(List<PricingInfo> pricingInfoList) {
        if (pricingInfoList == null || pricingInfoList.isEmpty() || pricingInfoList.get(0) == null) {
            return null;
        }
        PricingInfo info = pricingInfoList.get(0);
        List<Double> prices = new ArrayList<>();
        prices.add(info.averagePriceSingle);
        prices.add(info.averagePriceDouble);
        prices.add(info.averagePriceExtra);
        return prices;
    }

    /** The price of the stay's rooms: each room at the price of its occupancy. */
    public static double calculateTotal(List<Double> prices, RoomsConfig config) {
        if (prices == null || prices.isEmpty() || config == null) {
            return 0;
        }
        double total = 0;
        for (int i = 0; i < config.getRoomCount(); i++) {
            int occupancy = RoomsConfig.getGuestCountForConfig(config.getGuestConfig(i));
            int index = Math.min(Math.max(occupancy, 1), prices.size()) - 1;
            Double price = prices.get(index);
            total += price != null ? price : 0;
        }
        return total;
    }
}
