package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.HashSet;
import java.util.Set;

/** Keeps which widgets (by widget id) are shown on the screen now. */
public class VisibilityTracker {
    private final Set<Integer> visibleWidgetIds = new HashSet<>();

    public void onWidgetVisible(OyoWidgetConfig config) {
        visibleWidgetIds.add(config.getId());
    }

    public void onWidgetHidden(OyoWidgetConfig config) {
        visibleWidgetIds.remove(config.getId());
    }
}
