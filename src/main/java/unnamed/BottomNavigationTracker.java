package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

/** BottomNavAnalytics of one screen: each event names the screen (source) that shows the bar. */
public class BottomNavigationTracker implements BottomNavAnalytics {
    public String source;

    public BottomNavigationTracker(BaseActivity activity) {
        this.source = activity.getScreenName();
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void logTabClicked(String tabName) {
        log("bottom_nav_tab_clicked", "tab", tabName);
    }

    @Override
    public void logMenusShown(String menuTexts) {
        log("bottom_nav_shown", "menus", menuTexts);
    }

    @Override
    public void logMenuClicked(String text, String cta, int iconId) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("tab", text);
        params.put("cta", cta);
        params.put("icon", iconId);
        TelemetryBackend.logEvent("bottom_nav_menu_clicked", params);
    }

    private void log(String event, String key, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put(key, value);
        TelemetryBackend.logEvent(event, params);
    }
}
