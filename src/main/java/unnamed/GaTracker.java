package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The screen trackers' names for {@link AnalyticsTracker}'s dimensions. */
public final class GaTracker {

    public static void putScreenId(GaDimensionMap dimensions, String screenId) {
        dimensions.putNonNull("screen_id", screenId);
    }

    public static void addCommonDimensions(GaDimensionMap dimensions) {
        AnalyticsTracker.addCommonDimensions(dimensions, true);
    }
}
