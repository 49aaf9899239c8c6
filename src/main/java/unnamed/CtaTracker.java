package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** A widget's See All tapped, sent on the task manager: the page it was on, the widget's name and the link it opens. */
public class CtaTracker {
    private final TaskManager taskManager;

    public CtaTracker(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    public void trackSeeAll(String widgetName, String actionUrl) {
        trackSeeAllSearch("Home Page", widgetName, actionUrl);
    }

    public void trackSeeAllSearch(String screenName, String widgetName, String actionUrl) {
        taskManager.execute(() -> new BaseGaTracker().sendEvent(screenName, "See All Clicked", widgetName,
                new GaDimensionMap().putNonNull("cd97", actionUrl)));
    }

    public void trackSeeAllClick(String widgetName, String actionUrl) {
        taskManager.execute(() -> new GaTracker().trackSeeAllClick(widgetName, actionUrl));
    }
}
