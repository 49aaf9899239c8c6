/*
 * Presenter for a home-page widget listing quick-navigation localities. The host supplies an event
 * hub, a widget listener and a position provider; createWidgetConfig returns a copy of the config
 * carrying a view plugin given this presenter. Shown items and clicks are logged with the widget's
 * position, and impressions feed VisibilityTracker and, after enough of them, the listener's
 * onWidgetSeen. Events with key 3 trigger a background refresh through the listener.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuickNavLocalitiesSectionPresenter extends WidgetPlugin2 implements WidgetPlugin<QuickNavLocalitiesSectionConfig>, WidgetDataLoader, QuickNavListView, WidgetHostBinder {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEM_COUNT = 8;
    /**
     * The impression count must exceed this, so onWidgetSeen fires on the third impression at the
     * earliest; the same value is also the tracker's threshold.
     */
    public static final int VIEW_THRESHOLD = 2;
    public final QuickNavLocalitiesSectionConfig config;
    public final EventCallback<Boolean> eventListener;
    public EventHub eventRegistry;
    public final QuickNavAnalyticsLogger analyticsTracker;
    public int impressionCount;
    public final VisibilityTracker impressionTracker;
    /**
     * Set on the first visible callback, so tracking starts here only once per presenter.
     */
    public boolean isInitialized;
    public WidgetListener listener;
    public ActivePositionProvider positionProvider;
    /**
     * hasSent guards the one-time shown-items log; hasTracked guards the one-time onWidgetSeen
     * call and stops further recordImpression calls.
     */
    public boolean hasSent;
    public boolean hasTracked;
    /**
     * Ids from the first onItemsShown call, attached to every later click log; null until then.
     */
    public List<Integer> selectedIds;

    public QuickNavLocalitiesSectionPresenter(QuickNavLocalitiesSectionConfig quickNavLocalitiesSectionConfig) {
        Intrinsics.checkNotNullParameter(quickNavLocalitiesSectionConfig, "config");
        this.config = quickNavLocalitiesSectionConfig;
        this.eventListener = new EventCallback<Boolean>() {

            @Override
            public void onEvent(Boolean bool) {
                TaskManager taskManager = BackgroundExecutor.get();
                QuickNavLocalitiesSectionPresenter quickNavLocalitiesSectionPresenter = QuickNavLocalitiesSectionPresenter.this;
                taskManager.execute(() -> refreshListener(quickNavLocalitiesSectionPresenter));
            }

            public static final void refreshListener(QuickNavLocalitiesSectionPresenter quickNavLocalitiesSectionPresenter) {
                Intrinsics.checkNotNullParameter(quickNavLocalitiesSectionPresenter, "this$0");
                // Skips the refresh when no widget listener has been set yet.
                if (quickNavLocalitiesSectionPresenter.listener != null) {
                    WidgetListener widgetListener = quickNavLocalitiesSectionPresenter.listener;
                    Intrinsics.checkNotNull(widgetListener);
                    widgetListener.refreshWidget(quickNavLocalitiesSectionPresenter.config);
                }
            }
        };
        this.impressionTracker = new VisibilityTracker();
        this.analyticsTracker = new QuickNavAnalyticsLogger();
    }

    public final int getPositionIndex() {
        ActivePositionProvider activePositionProvider = this.positionProvider;
        // -1 when no position provider has been set, otherwise the provider's position for this
        // config's id.
        return activePositionProvider != null ? activePositionProvider.getPosition(this.config.getId()) : -1;
    }

    @Override
    public void onVisibilityChanged(boolean z2, WidgetListener widgetListener) {
        Intrinsics.checkNotNullParameter(widgetListener, "listener");
        if (z2 && !this.isInitialized) {
            this.isInitialized = true;
            this.impressionTracker.startTracking(this.config);
            this.impressionTracker.setThreshold(this.config, VIEW_THRESHOLD);
        }
    }

    @Override
    public void onItemsShown(List<Integer> list) {
        // Only the first list is stored and logged; later calls are ignored, so selectedIds keeps
        // it.
        if (!this.hasSent) {
            this.hasSent = true;
            this.selectedIds = list;
            this.analyticsTracker.logItemsShown(this.config, getPositionIndex(), list);
        }
    }

    @Override
    public void setPositionProvider(ActivePositionProvider activePositionProvider) {
        Intrinsics.checkNotNullParameter(activePositionProvider, "positionProvider");
        this.positionProvider = activePositionProvider;
    }

    @Override
    public int getPluginType() {
        return 14;
    }

    @Override
    public void setWidgetListener(boolean z2, WidgetListener widgetListener) {
        Intrinsics.checkNotNullParameter(widgetListener, "listener");
        this.listener = widgetListener;
    }

    @Override
    public QuickNavLocalitiesSectionConfig createWidgetConfig(QuickNavLocalitiesSectionConfig quickNavLocalitiesSectionConfig) {
        Intrinsics.checkNotNullParameter(quickNavLocalitiesSectionConfig, "widgetConfig");
        // Builds the result from the presenter's own config, not from the argument, then attaches
        // a new view plugin made with this presenter.
        QuickNavLocalitiesSectionConfig quickNavLocalitiesSectionConfig2 = JsonUtils.convertObject(this.config, QuickNavLocalitiesSectionConfig.class);
        quickNavLocalitiesSectionConfig2.setPlugin(new QuickNavListWidgetViewPlugin(this));
        Intrinsics.checkNotNull(quickNavLocalitiesSectionConfig2);
        return quickNavLocalitiesSectionConfig2;
    }

    @Override
    public void onLocalityClicked(int i, String str, int i2, List<Integer> list, String str2) {
        Intrinsics.checkNotNullParameter(str2, "localityName");
        // Only the third argument, as a string, and the locality name are logged with the stored
        // ids.
        this.analyticsTracker.logLocalityClicked(this.config, getPositionIndex(), this.selectedIds, String.valueOf(i2), str2);
    }

    @Override
    public void onDestroy() {
        this.impressionTracker.stopTracking(this.config);
        EventHub eventHub = this.eventRegistry;
        // Throws if setEventHub was never called; the unsubscribe must use the same key and
        // listener as the subscribe.
        Intrinsics.checkNotNull(eventHub);
        eventHub.unsubscribe(3, this.eventListener);
    }

    @Override
    public void onPause() {
        // Stops tracking only; the hub subscription stays until onDestroy.
        this.impressionTracker.stopTracking(this.config);
    }

    @Override
    public void onItemClicked(int i, int i2, List<Integer> list) {
        // Logs the second argument as a string with the stored ids.
        this.analyticsTracker.logItemClicked(this.config, getPositionIndex(), this.selectedIds, String.valueOf(i2));
    }

    @Override
    public void onImpression() {
        BackgroundExecutor.get().execute(() -> reportImpressionIfNeeded(this));
    }

    @Override
    public void setEventHub(EventHub eventHub) {
        this.eventRegistry = eventHub;
        Intrinsics.checkNotNull(eventHub);
        eventHub.subscribe(3, this.eventListener);
    }

    /**
     * Trace: calls one and two only record impressions (count 1, 2); call three makes the count 3,
     * above 2, and with a listener set fires onWidgetSeen once and sets hasTracked, which ends
     * recording. Without a listener, recording continues until a later call finds one.
     */
    public static final void reportImpressionIfNeeded(QuickNavLocalitiesSectionPresenter quickNavLocalitiesSectionPresenter) {
        Intrinsics.checkNotNullParameter(quickNavLocalitiesSectionPresenter, "this$0");
        if (!quickNavLocalitiesSectionPresenter.hasTracked) {
            quickNavLocalitiesSectionPresenter.impressionTracker.recordImpression(quickNavLocalitiesSectionPresenter.config);
        }
        int i = quickNavLocalitiesSectionPresenter.impressionCount + 1;
        quickNavLocalitiesSectionPresenter.impressionCount = i;
        if (quickNavLocalitiesSectionPresenter.listener != null && i > VIEW_THRESHOLD && !quickNavLocalitiesSectionPresenter.hasTracked) {
            WidgetListener widgetListener = quickNavLocalitiesSectionPresenter.listener;
            Intrinsics.checkNotNull(widgetListener);
            widgetListener.onWidgetSeen(quickNavLocalitiesSectionPresenter.config);
            quickNavLocalitiesSectionPresenter.hasTracked = true;
        }
    }

    public static final QuickNavLocalitiesSectionConfig accessConfig(QuickNavLocalitiesSectionPresenter quickNavLocalitiesSectionPresenter) {
        return quickNavLocalitiesSectionPresenter.config;
    }

    public static final WidgetListener accessListener(QuickNavLocalitiesSectionPresenter quickNavLocalitiesSectionPresenter) {
        return quickNavLocalitiesSectionPresenter.listener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
