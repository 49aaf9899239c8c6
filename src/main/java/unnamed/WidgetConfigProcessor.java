package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares the widget configs that a page loaded: drops the entries that could not be read (null)
 * and numbers the rest by their place in the page.
 */
public class WidgetConfigProcessor {

    public List<OyoWidgetConfig> process(List<OyoWidgetConfig> configs) {
        List<OyoWidgetConfig> processed = new ArrayList<>();
        if (configs == null) return processed;
        for (OyoWidgetConfig config : configs) {
            if (config == null) continue;
            config.setPosition(processed.size());
            processed.add(config);
        }
        return processed;
    }

    /** A home page load skipped while the page was hidden; the page reloads when shown again. */
    private static volatile boolean refreshPending;

    public static void setRefreshPending(boolean pending) {
        refreshPending = pending;
    }

    public static boolean isRefreshPending() {
        return refreshPending;
    }

    /**
     * The page's content widgets, processed and named after the screen that shows them; the upcoming
     * booking's gets its plugin.
     */
    public List<OyoWidgetConfig> prepareWidgets(List<OyoWidgetConfig> configs, String screenName) {
        List<OyoWidgetConfig> prepared = process(configs);
        if (screenName != null) {
            for (OyoWidgetConfig config : prepared) config.setPageName(screenName);
        }
        for (OyoWidgetConfig config : prepared) {
            if (config instanceof UpcomingBookingV2Config) config.setPlugin(new UpcomingBookingWidgetPlugin((UpcomingBookingV2Config) config));
        }
        return prepared;
    }

    /** The popups to offer one after another, in the order the page gave them. */
    public List<OyoWidgetConfig> preparePopups(List<OyoWidgetConfig> configs) {
        return process(configs);
    }

    /**
     * The referral nudge shows when the remote config allows it and it has not shown in the last
     * day.
     */
    public boolean shouldShowReferralNudge(HomeReferralNudgeConfig config) {
        if (config == null || !VersionConfigManager.getInstance().shouldShowHomePageReferralNudge()) return false;
        return AppPreferences.getRefNudgeDisplayCount() == 0
                || System.currentTimeMillis() - AppPreferences.getRefNudgeLastDisplayTime() >= 24L * 60 * 60 * 1000;
    }
}
