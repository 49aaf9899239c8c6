package unnamed;

import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

/**
 * Plugin of a horizontal hotels widget, which it loads like a recommended-hotels widget; the
 * source names the page that shows it, for tracking.
 */
public class HorizontalHotelsPlugin extends RecommendedHotelsPlugin {

    public String source;

    public HorizontalHotelsPlugin(HorizontalHotelsWidgetConfig config) {
        super(config, BackgroundExecutor.getInstance());
    }

    public void setSource(String source) {
        this.source = source;
    }
}
