/*
 * Sends analytics for a popular-localities widget. prepareWidgetConfig attaches a plugin that
 * wraps pluginCallback, and that callback sends impression and click events built by
 * buildGaParams. Full-visibility changes run on BackgroundExecutor; the first true one logs the
 * impression and tells the VisibilityTracker that the widget is visible. onPause and onDestroy
 * tell the tracker that the widget is hidden.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig;

import java.util.ArrayList;
import java.util.List;

public final class PopularLocalitiesWidget extends WidgetPlugin2 implements WidgetDataLoader, WidgetPlugin<SearchPage1PopularLocalitiesConfig> {
    public final SearchPage1PopularLocalitiesConfig widgetConfig;
    public boolean impressionLogged;
    public HomePageAnalytics analyticsTracker;
    public ActivePositionProvider positionProvider;
    public VisibilityTracker impressionHelper;
    public boolean impressionInFlight;
    /**
     * Impressions are gated twice: by impressionLogged in onBecomeVisible and by
     * impressionInFlight here. Neither flag is ever reset, so each instance sends at most one
     * widget-load event through onImpression.
     */
    public final WidgetInteractionListener pluginCallback = new WidgetInteractionListener() {

        @Override
        public synchronized void onImpression() {
            if (!impressionInFlight) {
                impressionInFlight = true;

                GaDimensionMap gaDimensionMap = buildGaParams();

                analyticsTracker.trackWidgetLoadWithParams(
                        widgetConfig.getId(),
                        gaDimensionMap
                );
            }
        }

        @Override
        public void onItemClicked(ClickEventData clickEventData) {
            // buildGaParams returns a new map on each call, so the added click key does not carry
            // into later events.
            GaDimensionMap localGaDimensionMap = buildGaParams();
            localGaDimensionMap.put("cd32", clickEventData);

            analyticsTracker.sendWidgetClickIndex(widgetConfig.getId(), localGaDimensionMap);
        }
    };

    public static final void onVisibilityChanged(PopularLocalitiesWidget widget, boolean z) {
        widget.onBecomeVisible(z);
    }
    public PopularLocalitiesWidget(SearchPage1PopularLocalitiesConfig widgetConfig) {
        this.widgetConfig = widgetConfig;
        this.analyticsTracker = new HomePageAnalytics();
        this.impressionHelper = new VisibilityTracker();
    }
    @Override
    public void setPositionProvider(ActivePositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public void onFullyVisibleChanged(boolean z, WidgetListener listener) {
        // The lambda captures the flag and applies it through the static helper, off the calling
        // thread.
        BackgroundExecutor.getInstance().execute(() -> onVisibilityChanged(this, z));
    }
    public final void onBecomeVisible(boolean z) {
        if (z && !impressionLogged) {
            impressionLogged = true;
            pluginCallback.onImpression();
            impressionHelper.onWidgetVisible(widgetConfig);
        }
    }

    @Override
    public void onPartiallyVisibleChanged(boolean z, WidgetListener listener) {

    }

    @Override
    public int getViewType() {
        return 6;
    }
    @Override
    public SearchPage1PopularLocalitiesConfig prepareWidgetConfig(SearchPage1PopularLocalitiesConfig widgetData) {
        SearchPage1PopularLocalitiesConfig config =
                JsonUtils.convertObject(widgetData, SearchPage1PopularLocalitiesConfig.class);
        // The plugin is attached to the object returned by JsonUtils.convertObject, and that
        // object is the one handed back to the caller.
        config.setPlugin(new PopularLocalitiesWidgetPlugin(this.pluginCallback));
        return config;
    }

    public final GaDimensionMap buildGaParams() {
        GaDimensionMap params = new GaDimensionMap();

        params.put("cd173", widgetConfig.getId());

        params.put("cd187", widgetConfig.getType());

        // Both title keys get the same title, with null replaced by "", so neither value is ever
        // null.
        String title = widgetConfig.getTitle();
        params.put("cd188", title != null ? title : "");

        String title2 = widgetConfig.getTitle();
        params.put("cd175", title2 != null ? title2 : "");

        String localityList = buildLocalityList();
        params.put("cd107", localityList);

        return params;
    }

    /**
     * Example: localities with gaField "x", a null entry, an entry whose gaField is null, then "y"
     * yield "x,y"; missing data or a missing list yields "". The limit of -1 means no truncation,
     * so "..." never appears.
     */
    public final String buildLocalityList() {
        List<String> localityNames = new ArrayList<>();

        SearchPage1PopularLocalitiesConfig.SearchPage1LocalityData data =
                widgetConfig.getData();
        if (data != null) {
            List<SearchPage1PopularLocalitiesConfig.LocalityData> localities =
                    data.getLocalities();
            if (localities != null) {
                for (SearchPage1PopularLocalitiesConfig.LocalityData locality : localities) {
                    if (locality != null) {
                        String gaField = locality.getGaField();
                        if (gaField != null) {
                            localityNames.add(gaField);
                        }
                    }
                }
            }
        }

        return CollectionsKt.joinToString(localityNames, ",", "", "", -1, "...", null);
    }

    public final void trackEvent(String eventName) {
        analyticsTracker.setScreenName(eventName);
    }
    @Override
    public void onDestroy() {
        // Pause and destroy both report the widget hidden. impressionLogged stays set, so becoming
        // visible again afterwards logs no new impression.
        impressionHelper.onWidgetHidden(widgetConfig);
    }

    @Override
    public void onPause() {
        impressionHelper.onWidgetHidden(widgetConfig);
    }

}
