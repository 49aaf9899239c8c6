/*
 * Reports guest-list analytics events. Each post method hands a task to the shared
 * BackgroundExecutor. That task asks the data provider for this screen's analytics data, builds a
 * dimension map from it and sends a named event through the event tracker. The on... callbacks map
 * widget actions to the page-open, add-guest and guest-selected events. Three events use the fixed
 * category "Guest List", while the different-guest and login events use getEventCategory().
 * Provider and tracker state are read when the task runs, not when the post method is called.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import kotlin.jvm.internal.Intrinsics;

public final class GuestListFragment extends BaseAnalyticsTracker {

    /**
     * With no data provider attached, buildDimensionMap receives null instead of analytics data.
     * The event label is null here.
     */
    public static final void sendAddGuestEvent(GuestListFragment guestListFragment) {
        Intrinsics.checkNotNullParameter(guestListFragment, "this$0");
        AnalyticsDataProvider listener = guestListFragment.getDataProvider();
        GaDimensionMap map = guestListFragment.buildDimensionMap(listener != null ? listener.getAnalyticsData(guestListFragment.getScreenName()) : null);
        guestListFragment.getEventTracker().sendEvent("Guest List", "Add Guest Clicked", null, map);
    }

    public static final void sendDifferentGuestEvent(GuestListFragment guestListFragment) {
        Intrinsics.checkNotNullParameter(guestListFragment, "this$0");
        AnalyticsDataProvider listener = guestListFragment.getDataProvider();
        GaDimensionMap map = guestListFragment.buildDimensionMap(listener != null ? listener.getAnalyticsData(guestListFragment.getScreenName()) : null);
        guestListFragment.getEventTracker().sendEvent(guestListFragment.getEventCategory(), "Different Guest Clicked", null, map);
    }

    public static final void sendPageOpenEvent(GuestListFragment guestListFragment) {
        Intrinsics.checkNotNullParameter(guestListFragment, "this$0");
        AnalyticsDataProvider listener = guestListFragment.getDataProvider();
        GaDimensionMap map = guestListFragment.buildDimensionMap(listener != null ? listener.getAnalyticsData(guestListFragment.getScreenName()) : null);
        guestListFragment.getEventTracker().sendEvent("Guest List", "Page Open", null, map);
    }

    public static final void sendGuestSelectedEvent(GuestListFragment guestListFragment, int i) {
        Intrinsics.checkNotNullParameter(guestListFragment, "this$0");
        AnalyticsDataProvider listener = guestListFragment.getDataProvider();
        GaDimensionMap map = guestListFragment.buildDimensionMap(listener != null ? listener.getAnalyticsData(guestListFragment.getScreenName()) : null);
        // The label carries the position as text; for example, position 3 is sent as "3".
        guestListFragment.getEventTracker().sendEvent("Guest List", "Guest Selected", String.valueOf(i), map);
    }

    public static final void sendLoginClickedEvent(GuestListFragment guestListFragment) {
        Intrinsics.checkNotNullParameter(guestListFragment, "this$0");
        AnalyticsDataProvider listener = guestListFragment.getDataProvider();
        GaDimensionMap map = guestListFragment.buildDimensionMap(listener != null ? listener.getAnalyticsData(guestListFragment.getScreenName()) : null);
        guestListFragment.getEventTracker().sendEvent(guestListFragment.getEventCategory(), "Login Clicked", null, map);
    }

    /**
     * A null provider throws before setProvider is reached.
     */
    public void attachProvider(CtaListener provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        setProvider(provider);
    }

    /**
     * Only schedules the send; the event goes out when the shared executor runs the task.
     */
    public final void postAddGuestEvent() {
        TaskManager executor = BackgroundExecutor.getInstance();
        executor.execute(() -> sendAddGuestEvent(this));
    }

    public final void postDifferentGuestEvent() {
        TaskManager executor = BackgroundExecutor.getInstance();
        executor.execute(() -> sendDifferentGuestEvent(this));
    }

    public final void postPageOpenEvent() {
        TaskManager executor = BackgroundExecutor.getInstance();
        executor.execute(() -> sendPageOpenEvent(this));
    }

    public final void postGuestSelectedEvent(int i) {
        TaskManager executor = BackgroundExecutor.getInstance();
        executor.execute(() -> sendGuestSelectedEvent(this, i));
    }

    public final void postLoginClickedEvent() {
        TaskManager executor = BackgroundExecutor.getInstance();
        executor.execute(() -> sendLoginClickedEvent(this));
    }

    /** The guest details widget's names of these events: the list opened, a guest added, a guest picked. */
    public final void onGuestDetailsRequested() {
        postPageOpenEvent();
    }

    public final void onCtaClicked() {
        postAddGuestEvent();
    }

    /**
     * The position passed through becomes the event label in sendGuestSelectedEvent.
     */
    public final void onItemClicked(int position) {
        postGuestSelectedEvent(position);
    }
}
