package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The rewards page's analytics, each event with the category shown. */
public class RewardsAnalyticsLogger {
    public String categoryId;

    public RewardsAnalyticsLogger(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void logScreenOpened() {
        AnalyticsTracker.trackEvent("Rewards Page", "Page Open", categoryId);
    }

    public void logRewardsLoaded(int totalTransactions, String segmentId) {
        AnalyticsTracker.trackEvent("Rewards Page", "Rewards Loaded", categoryId,
                new GaDimensionMap().putNonNull("cd1", segmentId).putNonNull("cd2", String.valueOf(totalTransactions)));
    }

    public void logWidgetViewed(String segmentId, int totalTransactions) {
        AnalyticsTracker.trackEvent("Rewards Page", "Widget Viewed", categoryId,
                new GaDimensionMap().putNonNull("cd1", segmentId).putNonNull("cd2", String.valueOf(totalTransactions)));
    }

    public void logDeeplinkClicked(String deeplink) {
        AnalyticsTracker.trackEvent("Rewards Page", "Deeplink Clicked", deeplink);
    }
}
