package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps which widgets (by widget id) are shown on the screen now. */
public class VisibilityTracker {
    private final Set<Integer> visibleWidgetIds = new HashSet<>();
    private final Map<Integer, Integer> thresholds = new HashMap<>();
    private final Map<Integer, Integer> impressions = new HashMap<>();

    public void onWidgetVisible(OyoWidgetConfig config) {
        visibleWidgetIds.add(config.getId());
    }

    public void onWidgetHidden(OyoWidgetConfig config) {
        visibleWidgetIds.remove(config.getId());
    }

    /** onWidgetVisible under the name the quick-nav section presenter calls it by. */
    public void startTracking(OyoWidgetConfig config) {
        onWidgetVisible(config);
    }

    /** onWidgetHidden under the name the quick-nav section presenter calls it by. */
    public void stopTracking(OyoWidgetConfig config) {
        onWidgetHidden(config);
    }

    /** onWidgetVisible under the name the heterogeneous multimedia plugin calls it by. */
    public void attachConfig(OyoWidgetConfig config) {
        onWidgetVisible(config);
    }

    /** onWidgetHidden under the name the heterogeneous multimedia plugin calls it by. */
    public void detachConfig(OyoWidgetConfig config) {
        onWidgetHidden(config);
    }

    /** setThreshold under the name the heterogeneous multimedia plugin calls it by. */
    public void setPosition(OyoWidgetConfig config, int threshold) {
        setThreshold(config, threshold);
    }

    /** The widget was closed by the user: it is no longer shown. */
    public void markClosed(OyoWidgetConfig config) {
        onWidgetHidden(config);
    }

    /** Load marks of a widget (its load began, its data came, its load ended): the tracker keeps shown widgets only. */
    public void markLoadStart(OyoWidgetConfig config) {
    }

    public void markDataLoaded(OyoWidgetConfig config, int source) {
    }

    public void markLoadEnd(OyoWidgetConfig config) {
    }

    /** The load marks under the names the multi-tab hotels presenter calls them by. */
    public void trackLoadRequested(OyoWidgetConfig config) {
        markLoadStart(config);
    }

    public void trackDataRequest(OyoWidgetConfig config, String dataUrl, String hotelIds) {
        markLoadStart(config);
    }

    public void markVisible(OyoWidgetConfig config, int source) {
        markDataLoaded(config, source);
    }

    public void trackDataLoad(OyoWidgetConfig config) {
        markLoadEnd(config);
    }

    /** What came of a load (its hotels shown, counted, or the data dropped or kept from before): not kept. */
    public void trackDataEvent(OyoWidgetConfig config, String event, int errorCode, String dataUrl) {
    }

    public void trackHotelCount(OyoWidgetConfig config, int count) {
    }

    public void trackHotelsShown(String hotelIds, OyoWidgetConfig config) {
    }

    /** The marks under the names RecommendedHotelWidget2 calls them by. */
    public void trackViewStart(OyoWidgetConfig config) {
        startTracking(config);
    }

    public void trackWidgetRemoved(OyoWidgetConfig config) {
        stopTracking(config);
    }

    public void trackRequest(OyoWidgetConfig config, String dataUrl) {
        trackDataRequest(config, dataUrl, null);
    }

    public void trackWidgetView(OyoWidgetConfig config) {
        markLoadStart(config);
    }

    public void trackItemsShown(OyoWidgetConfig config, int source) {
        markDataLoaded(config, source);
    }

    public void trackDataReady(OyoWidgetConfig config) {
        markLoadEnd(config);
    }

    public void trackDataLoaded(OyoWidgetConfig config, int count) {
        trackHotelCount(config, count);
    }

    public void trackDataFailed(OyoWidgetConfig config, String event, String reason, String dataUrl) {
        trackDataEvent(config, event, 0, dataUrl);
    }

    public void trackDataFallback(OyoWidgetConfig config, String event, int errorCode, String dataUrl) {
        trackDataEvent(config, event, errorCode, dataUrl);
    }

    /** The widget's See All tapped: not kept. */
    public void trackCtaClicked(OyoWidgetConfig config) {
    }

    /** The impressions after which the widget counts as seen. */
    public void setThreshold(OyoWidgetConfig config, int threshold) {
        thresholds.put(config.getId(), threshold);
    }

    /** Counts an impression of a widget that is shown now. */
    public void recordImpression(OyoWidgetConfig config) {
        if (visibleWidgetIds.contains(config.getId())) {
            impressions.merge(config.getId(), 1, Integer::sum);
        }
    }
}
