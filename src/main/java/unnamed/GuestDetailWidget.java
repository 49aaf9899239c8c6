/*
 * Connects a guest-details widget to a shared EventHub and a GuestListFragment presenter. The host
 * calls bindEventHub to supply the hub. The dialog callbacks read eventHub each time they run, so
 * events sent before binding are skipped rather than queued. configure builds the plugin around
 * those same callbacks. It attaches the hub only if one is already bound, so bindEventHub must run
 * before configure for the plugin to get an events manager. Event ids used here are 19 and 20 and
 * 10 for publishing, and 21 for scroll observers.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.GuestDetailAnalyticsInfo;
import kotlin.jvm.internal.Intrinsics;

public final class GuestDetailWidget extends WidgetPlugin2 implements WidgetPlugin<GuestDetailWidgetConfig>, WidgetHostBinder, AnalyticsInfoProvider, WidgetTypeProvider {
    /**
     * This class never assigns it, so getAnalyticsInfo returns null unless something outside sets
     * it.
     */
    public GuestDetailAnalyticsInfo analyticsInfo;
    public final GuestDetailsDialogCallbacks callbacks;
    /**
     * Null until bindEventHub runs. Every use in this class checks for null first.
     */
    public EventHub eventHub;
    public GuestDetailWidgetConfig widgetConfig;
    /**
     * Created in the constructor. It receives CTA, item and request calls from the callbacks, and
     * the provider from bindProvider.
     */
    public GuestListFragment presenter;

    @Override
    public void bindProvider(CtaListener ctaListener) {
        this.presenter.attachProvider(ctaListener);
    }

    public GuestDetailWidget(GuestDetailWidgetConfig guestDetailWidgetConfig) {
        super();
        this.widgetConfig = guestDetailWidgetConfig;
        this.presenter = new GuestListFragment();
        // Every method reaches the hub through GuestDetailWidget.this.eventHub at call time, so a
        // hub bound after construction is still used.
        this.callbacks = new GuestDetailsDialogCallbacks() {
            @Override
            public void unregisterScrollObserver(EventObserver<Object> scrollObserver) {
                EventHub currentEventHub = GuestDetailWidget.this.eventHub;
                if (currentEventHub != null) {
                    // Pass the same observer instance that registerScrollObserver subscribed on id
                    // 21, or nothing is removed.
                    currentEventHub.unsubscribe(21, scrollObserver);
                }
            }

            @Override
            public void onGuestDetailsUpdated(GuestObject guestObject, boolean isUpdated) {
                // Publishes the update flag on id 20 first, then the guest on id 10. The hub is
                // read again before each publish.
                EventPublisher publisher = GuestDetailWidget.this.eventHub;
                if (publisher != null) {
                    publisher.publish(20, isUpdated);
                }
                EventPublisher guestPublisher = GuestDetailWidget.this.eventHub;
                if (guestPublisher != null) {
                    guestPublisher.publish(10, guestObject);
                }
            }

            @Override
            public void onGuestDetailsRequested(Context context) {
                EventPublisher publisher = GuestDetailWidget.this.eventHub;
                if (publisher != null) {
                    // The payload is a new empty Object. The presenter is told after the event is
                    // published, even when no hub is bound.
                    publisher.publish(19, new Object());
                }
                GuestDetailWidget.this.presenter.onGuestDetailsRequested();
            }

            @Override
            public void registerScrollObserver(EventObserver<Object> scrollObserver) {
                EventHub currentEventHub = GuestDetailWidget.this.eventHub;
                if (currentEventHub != null) {
                    currentEventHub.subscribe(21, scrollObserver);
                }
            }

            @Override
            public void onCtaClicked() {
                GuestDetailWidget.this.presenter.onCtaClicked();
            }

            @Override
            public void onItemClicked(int position) {
                GuestDetailWidget.this.presenter.onItemClicked(position);
            }
        };
    }

    @Override
    public GuestDetailWidgetConfig configure(GuestDetailWidgetConfig guestDetailWidgetConfig) {
        // Works on the object returned by JsonUtils.convertObject and returns that object, not the
        // argument.
        GuestDetailWidgetConfig convertObject = JsonUtils.convertObject(guestDetailWidgetConfig, GuestDetailWidgetConfig.class);
        GuestDetailPluginImpl guestDetailPluginImpl = new GuestDetailPluginImpl(this.callbacks);
        EventHub currentEventHub = this.eventHub;
        if (currentEventHub != null) {
            // The cast throws ClassCastException if the bound hub is not also an EventsManager.
            guestDetailPluginImpl.setEventsManager((EventsManager) currentEventHub);
        }
        convertObject.setPlugin(guestDetailPluginImpl);
        Intrinsics.checkNotNull(convertObject);
        return convertObject;
    }

    @Override
    public void bindEventHub(EventHub eventHub) {
        this.eventHub = eventHub;
    }

    @Override
    public HotelWidgetAnalyticsInfo getAnalyticsInfo() {
        return this.analyticsInfo;
    }

    @Override
    public int getWidgetType() {
        return 12;
    }
}
