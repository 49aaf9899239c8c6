package unnamed;

import com.lormevan.consumer.search.city.model.RecommendedLocation;
import com.lormevan.consumer.search.city.model.RecommendedLocationsWidgetConfig;

/** The plugin of the recommended locations row: a tapped location goes to its listener. */
public class RecommendedLocationsWidgetPlugin extends ConfigWidgetPlugin<RecommendedLocationsWidgetConfig> {

    /** Told of the location tag that the user tapped. */
    public interface LocationClickListener {
        void onRecommendedLocationClicked(RecommendedLocation location);
    }

    public final LocationClickListener locationClickListener;

    public RecommendedLocationsWidgetPlugin(RecommendedLocationsWidgetConfig config, LocationClickListener locationClickListener) {
        super(config);
        this.locationClickListener = locationClickListener;
    }
}
