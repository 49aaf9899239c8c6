package unnamed;

import google.place.model.PredictionInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The search pages' analytics of the suggestions list.
 */
public class SearchLogger {

    /** A suggestion picked: its page, its row and kind, the query typed and the session. */
    public void logPredictionClick(String page, PredictionInterface prediction, int position, String sessionId, String query) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("position", position);
        dimensions.put("type", prediction.getType());
        dimensions.put("query", query);
        dimensions.put("session_id", sessionId);
        AnalyticsTracker.trackEvent(page, "Prediction Clicked", prediction.getDescription(), dimensions);
    }
}
