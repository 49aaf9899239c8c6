/*
 * Wires a rules-and-policies widget's UI callbacks to tracking. attachTo returns a converted
 * config that carries a plugin routing callbacks to eventListener. The listener reads the widget's
 * policies for id, title, type and collapsed state. Refresh and restriction callbacks track on the
 * background executor, while expand and collapse calls report on the caller's thread. The three
 * track methods use the booking confirmation logger when one is set and otherwise fall back to the
 * lazily created HotelV2AnalyticsLogger. Collapse changes are stored into policies and published
 * to the EventHub when one is bound.
 */
package unnamed;
import kotlin.Pair;

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class RulesAndPoliciesWidget extends WidgetPlugin2
        implements WidgetPlugin<ModalConfigRulesAndPolicies>, WidgetHostBinder {

    /**
     * Created on the first getService call from ServiceFactory.instance; Kotlin's default lazy
     * mode synchronizes that first creation, so every thread gets the same logger.
     */
    public final Lazy service =
            LazyKt.lazy(ServiceFactory.instance);

    /**
     * Null until setBookingConfirmationLogger is called; while it is null, each of the three track
     * methods falls back to the analytics service.
     */
    public BookingConfirmationLogger bookingConfirmationLogger;

    /**
     * Bound through setEventHub; onCollapsedChanged publishes only while this is non-null.
     */
    public EventHub host;

    /**
     * Source of id, title, type and collapsed state for every event; each reader null-checks it,
     * using -1 for the id and null for the strings when it is absent.
     */
    public ModalConfigRulesAndPolicies policies;

    public final List<String>
                        widgetTypes = CollectionsKt.listOf(
            "date_guest",
            "microstay_widget"
    );

    /**
     * Read and set under the widget's monitor in onRefresh, so at most one policy tracking task is
     * queued while it stays true.
     */
    public boolean updateScheduled;

    public final PluginListener eventListener = new PluginListener() {
        @Override
        public void onRefresh() {
            // Once tracking has been queued, later refreshes skip tracking.
            // The flag is set when the task is queued.
            synchronized (RulesAndPoliciesWidget.this) {
                if (updateScheduled) {
                    return;
                }
                updateScheduled = true;
            }
            // The task is queued after the synchronized block, so the lock is held only for the
            // flag check.
            BackgroundExecutor.getInstance().execute
                    (() -> trackPolicyExpanded(RulesAndPoliciesWidget.this));
        }

        // Runs on the background thread. The logger field is read again before logging, so if it
        // was cleared after the first check, logged stays false and the event goes through the
        // analytics service instead.
        static void trackPolicyExpanded(RulesAndPoliciesWidget widget) {
            widget.updateScheduled = true;

            BookingManageLogEvent event1 = null;
            boolean logged = false;
            BookingConfirmationLogger loggerInstance = widget.bookingConfirmationLogger;
            if (loggerInstance != null) {
                ModalConfigRulesAndPolicies config = widget.getPolicies();
                event1 = new BookingManageLogEventBuilder()
                        .setId(config != null ? Integer.valueOf(config.getId()) : null)
                        .setTitle(config != null ? config.getTitle() : null)
                        .setType(config != null ? config.getType() : null)
                        .build();
                BookingConfirmationLogger logger = widget.bookingConfirmationLogger;
                if (logger != null) {
                    logger.logWidgetViewed(event1);
                    logged = true;
                }
            }

            // Without a logger that took the event, report it through the analytics service
            if (!logged) {
                HotelV2AnalyticsLogger service = widget.getService();
                ModalConfigRulesAndPolicies policies = widget.getPolicies();
                // With no policies the id sent is -1, and title and type below are null.
                int primitiveId = policies != null ? policies.getId() : -1;

                ModalConfigRulesAndPolicies policies2 = widget.getPolicies();
                String title = policies2 != null ? policies2.getTitle() : null;

                ModalConfigRulesAndPolicies policies3 = widget.getPolicies();
                String type = policies3 != null ? policies3.getType() : null;

                ModalConfigRulesAndPolicies policies4 = widget.getPolicies();
                // Example: policies whose collapsedStatus passes ValueUtils.isTrue send collapsed
                // under cd79, while null policies send expanded.
                service.trackDimensionIndexedDeferred(
                        primitiveId,
                        title,
                        type,
                        "cd79",
                        policies4 != null && ValueUtils.isTrue(policies4.getCollapsedStatus()) ? "collapsed" : "expanded");
            }
        }

        @Override
        public void onCollapsedChanged(boolean collapsed) {

            // The new state is stored first so that later refresh tracking reports collapsed or
            // expanded to match it.
            ModalConfigRulesAndPolicies policies = getPolicies();
            if (policies != null) {
                policies.setCollapsedStatus(collapsed);
            }

            EventHub host = RulesAndPoliciesWidget.this.host;
            if (host  != null) {
                // Policies are read again for the pair, giving (collapsed, type) with a null type
                // when no config is set.
                host.publish(42, new Pair(collapsed,
                        (policies = RulesAndPoliciesWidget.this.getPolicies())
                                != null ? policies.getType() : null
                ));
            }
        }

        @Override
        public void onRestrictionsEvent(String event) {
            // Tracking runs off the calling thread, and unlike onRefresh, every restriction event
            // queues its own task.
            BackgroundExecutor.getInstance()
                    .execute
                            (() -> trackRestrictionsEvent(RulesAndPoliciesWidget.this, this, event));
        }

        // Follows the same logger-first pattern as trackPolicyExpanded, with the event string
        // added as the action.
        static void trackRestrictionsEvent(RulesAndPoliciesWidget widget,
                                           PluginListener listener, String event) {

            BookingManageLogEvent event1 = null;
            boolean logged = false;
            BookingConfirmationLogger loggerInstance = widget.bookingConfirmationLogger;
            if (loggerInstance != null) {
                ModalConfigRulesAndPolicies config = widget.getPolicies();
                event1 = new BookingManageLogEventBuilder()
                        .setId(config != null ? Integer.valueOf(config.getId()) : null)
                        .setTitle(config != null ? config.getTitle() : null)
                        .setType(config != null ? config.getType() : null)
                        .setAction(event)
                        .build();
                BookingConfirmationLogger logger = widget.bookingConfirmationLogger;
                if (logger != null) {
                    logger.logWidgetViewed(event1);
                    logged = true;
                }
            }

            if (!logged) {
                // The fallback puts the event into the map under cd49 via putIfNotNull and sends
                // it with the fixed category hotel_redesigned_restrictions and no type.
                GaDimensionMap dimension = new GaDimensionMap();
                dimension.putIfNotNull("cd49", event);

                HotelV2AnalyticsLogger serviceInstance = widget.getService();
                ModalConfigRulesAndPolicies policies = widget.getPolicies();
                int primitiveId = policies != null ? policies.getId() : -1;

                ModalConfigRulesAndPolicies policies2 = widget.getPolicies();
                String title = policies2 != null ? policies2.getTitle() : null;

                serviceInstance.trackCustomGaDimensionClick(
                        primitiveId, title, "hotel_redesigned_restrictions", dimension);
            }
        }

        @Override
        public void onRestrictionsSelected(String event) {
            BackgroundExecutor.getInstance()
                    .execute(() -> trackRestrictionsSelected(RulesAndPoliciesWidget.this, this, event));
        }

        // Differs from trackRestrictionsEvent only in its fallback, which includes the type and
        // passes cd49 and the event directly to trackDimensionIndexEvent.
        static void trackRestrictionsSelected(RulesAndPoliciesWidget widget,
                                              PluginListener listener, String event) {
            BookingManageLogEvent event1 = null;
            boolean logged = false;

            BookingConfirmationLogger loggerInstance = widget.bookingConfirmationLogger;
            if (loggerInstance != null) {
                ModalConfigRulesAndPolicies config = widget.getPolicies();
                event1 = new BookingManageLogEventBuilder()
                        .setId(config != null ? Integer.valueOf(config.getId()) : null)
                        .setTitle(config != null ? config.getTitle() : null)
                        .setType(config != null ? config.getType() : null)
                        .setAction(event)
                        .build();
                BookingConfirmationLogger logger = widget.bookingConfirmationLogger;
                if (logger != null) {
                    logger.logWidgetViewed(event1);
                    logged = true;
                }
            }

            if (!logged) {
                HotelV2AnalyticsLogger serviceInstance = widget.getService();
                ModalConfigRulesAndPolicies policies = widget.getPolicies();
                int primitiveId = policies != null ? policies.getId() : -1;

                ModalConfigRulesAndPolicies policies2 = widget.getPolicies();
                String title = policies2 != null ? policies2.getTitle() : null;

                ModalConfigRulesAndPolicies policies3 = widget.getPolicies();
                String type = policies3 != null ? policies3.getType() : null;

                serviceInstance.trackDimensionIndexEvent
                        (primitiveId,
                                title,
                                type,
                                "cd49",
                                event);
            }
        }

        // Runs synchronously and always reports to the analytics service, whether or not a booking
        // confirmation logger is set.
        @Override
        public void onExpanded() {
            HotelV2AnalyticsLogger service = RulesAndPoliciesWidget.this.getService();
            ModalConfigRulesAndPolicies policies = getPolicies();
            // The id is boxed so a missing config yields null, which orDefault is given -1 to
            // replace.
            Integer id = policies != null ? policies.getId() : null;
            service.onWidgetExpanded(
                    ValueUtils.orDefault(id, -1)
            );
        }

        @Override
        public void onCollapsed() {
            HotelV2AnalyticsLogger service = RulesAndPoliciesWidget.this.getService();
            ModalConfigRulesAndPolicies policies = getPolicies();
            // As in onExpanded, a missing config leaves id null and -1 is given as the default.
            Integer id = policies != null ? policies.getId() : null;
            service.onWidgetCollapsed(ValueUtils.orDefault(id, -1));
        }
    };

    /**
     * The config may be null, since every reader of policies checks for null.
     */
    public RulesAndPoliciesWidget(ModalConfigRulesAndPolicies config) {
        this.policies = config;
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public ModalConfigRulesAndPolicies attachTo(ModalConfigRulesAndPolicies config) {
        // The listener plugin is set on the object convertObject returns, not on the argument, and
        // policies keeps the constructor's config.
        ModalConfigRulesAndPolicies config2 =
                JsonUtils.convertObject(config, ModalConfigRulesAndPolicies.class);
        config2.setPlugin(new WidgetListenerPlugin(eventListener, null, 2, null));
        return config2;
    }

    /**
     * Once this is set, the three track methods log through it instead of through the analytics
     * service.
     */
    public final void setBookingConfirmationLogger
            (BookingConfirmationLogger bookingConfirmationLogger) {
        this.bookingConfirmationLogger = bookingConfirmationLogger;
    }

    public final HotelV2AnalyticsLogger getService() {
        return (HotelV2AnalyticsLogger) service.getValue();
    }

    public final ModalConfigRulesAndPolicies getPolicies() {
        return policies;
    }

    @Override
    public void setEventHub(EventHub host) {
        // Until this is called, collapse changes are stored in policies but not published.
        this.host = host;
    }
}
