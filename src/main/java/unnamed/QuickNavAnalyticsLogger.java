package unnamed;

import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The analytics of the home's quick-nav localities section: the cities it shows, a tap on a city or a locality. */
public class QuickNavAnalyticsLogger extends BaseGaTracker {

    public void logItemsShown(QuickNavLocalitiesSectionConfig config, int position, List<Integer> cityIds) {
        sendEvent("Home Page", "Quick Nav Viewed", config.getTitle(), dimensions(config, position, cityIds));
    }

    public void logItemClicked(QuickNavLocalitiesSectionConfig config, int position, List<Integer> cityIds, String cityId) {
        sendEvent("Home Page", "Quick Nav City Clicked", cityId, dimensions(config, position, cityIds));
    }

    public void logLocalityClicked(QuickNavLocalitiesSectionConfig config, int position, List<Integer> cityIds,
                                   String cityPosition, String localityName) {
        Map<String, Object> dimensions = dimensions(config, position, cityIds);
        dimensions.put("city_position", cityPosition);
        sendEvent("Home Page", "Quick Nav Locality Clicked", localityName, dimensions);
    }

    private static Map<String, Object> dimensions(QuickNavLocalitiesSectionConfig config, int position, List<Integer> cityIds) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("widget_id", config.getId());
        dimensions.put("widget_position", position);
        dimensions.put("city_ids", String.valueOf(cityIds));
        return dimensions;
    }
}
