package unnamed;

import google.place.model.PredictionInterface;

import java.util.HashMap;
import java.util.Map;

/** The autocomplete list's analytics of the suggestion picked. */
public class AutocompleteLogger extends SearchLogger {

    /** The suggestion that the pick opens: its row and kind, the page it came from and the query. */
    public void logPredictionSelection(String page, PredictionInterface prediction, int position, String source, String query) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("position", position);
        dimensions.put("type", prediction.getType());
        dimensions.put("query", query);
        dimensions.put("source", source);
        AnalyticsTracker.trackEvent(page, "Prediction Selected", prediction.getDescription(), dimensions);
    }
}
