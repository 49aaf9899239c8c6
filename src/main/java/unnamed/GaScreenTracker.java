/*
 * Records screen and widget events. Each public track method wraps its work in a small Function0
 * task and hands it to runOnIoScope, which launches it on the injected ioScope through IoTask, so
 * events are built and sent off the caller's thread. A task adds the screen id (when set) and the
 * common dimensions to its dimension map, prefixes the screen name, and calls the inherited
 * sendEvent. prefix and screenId are read when the task runs, not when the method is called, so a
 * later setter call can change events that have not started yet.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

public class GaScreenTracker extends BaseGaTracker {
    public final AppCoroutineScope ioScope;
    /**
     * Set through setScreenId; while StringUtils.isEmpty reports it empty, the screen-id dimension
     * is left out.
     */
    public String screenId;
    /**
     * A null prefix is treated as an empty string by prefixScreenName.
     */
    public String prefix;

    public GaScreenTracker(AppCoroutineScope ioScope) {
        super();
        Intrinsics.checkNotNullParameter(ioScope, "ioScope");
        this.ioScope = ioScope;
    }

    /**
     * Default-argument bridge for onPageOpen. Bit 2 of mask means actionName was omitted, so it
     * becomes "Page Open", and a non-null handler is rejected. Example: mask 2 with screenName
     * "Home" sends action "Page Open", while mask 0 keeps the given actionName.
     */
    public static /* synthetic */ void onPageOpen$default(GaScreenTracker tracker, String screenName, String actionName, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPageOpen");
        } else {
            if ((mask & 2) != 0) {
                actionName = "Page Open";
            }
            tracker.onPageOpen(screenName, actionName);
        }
    }

    public final void applyScreenDimensions(GaDimensionMap dimensions) {
        // The screen id is added only when it is non-empty and a map exists. A null map skips both
        // steps, so methods that accept nullable dimensions pass through here without failing.
        if (!StringUtils.isEmpty(screenId) && dimensions != null) {
            GaTracker.putScreenId(dimensions, this.screenId);
        }

        if (dimensions != null) {
            // Common dimensions go into the same map the caller passed, so the caller's map is
            // modified on the IO task.
            GaTracker.addCommonDimensions(dimensions);
        }

    }

    public final void onPageOpen(String screenName, String actionName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(actionName, "actionName");

        // The local task captures screenName and actionName; nothing is sent until the IO scope
        // runs it.
        final class TrackActionTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                track();
                return Unit.INSTANCE;
            }

            public final void track() {
                // A fresh map is built for each page-open event, so page opens never share
                // dimension entries with other events.
                GaDimensionMap gaDimension = new GaDimensionMap();
                GaScreenTracker.this.applyScreenDimensions(gaDimension);

                GaScreenTracker.this.sendEvent(
                        GaScreenTracker.this.prefixScreenName(screenName), actionName, null, gaDimension);
            }

            public TrackActionTask() {
                super(0);
            }
        }

        runOnIoScope(new TrackActionTask());
    }

    /**
     * dimensions may be null here; it is passed as-is to both applyScreenDimensions and sendEvent,
     * with action "Click action" and label "View Terms".
     */
    public final void trackTermsClick(String screenName, GaDimensionMap dimensions) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");

        final class TrackTermsTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                track();
                return Unit.INSTANCE;
            }

            public final void track() {
                GaScreenTracker.this.applyScreenDimensions(dimensions);

                GaScreenTracker.this.sendEvent(
                        GaScreenTracker.this.prefixScreenName(screenName), "Click action", "View Terms", dimensions);
            }

            public TrackTermsTask() {
                super(0);
            }
        }

        runOnIoScope(new TrackTermsTask());
    }

    public final void setPrefix(String prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.prefix = prefix;
    }

    public final void setScreenId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        screenId = id;
    }

    /**
     * The position goes through BooleanUtils.orZero and String.valueOf to become the event label,
     * sent with action "Widget Clicked".
     */
    public final void trackWidgetClick(String screenName, Integer position, final GaDimensionMap dimensions) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");

        final class TrackWidgetClickTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                track();
                return Unit.INSTANCE;
            }

            public final void track() {
                GaScreenTracker.this.applyScreenDimensions(dimensions);

                GaScreenTracker.this.sendEvent(
                        GaScreenTracker.this.prefixScreenName(screenName), "Widget Clicked", String.valueOf(BooleanUtils.orZero(position)), dimensions);
            }

            public TrackWidgetClickTask() {
                super(0);
            }
        }

        runOnIoScope(new TrackWidgetClickTask());
    }

    /**
     * Same flow as trackWidgetClick, except that gaDimension is required and a non-null actionName
     * overrides the action.
     */
    public final void trackWidgetClickWithAction(String screenName, Integer position, final GaDimensionMap gaDimension, final String actionName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(gaDimension, "gaDimension");

        final class TrackWidgetClickWithActionTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                track();
                return Unit.INSTANCE;
            }

            public final void track() {
                GaScreenTracker.this.applyScreenDimensions(gaDimension);

                GaScreenTracker.this.sendEvent(
                        GaScreenTracker.this.prefixScreenName(screenName), actionName != null ?
                                actionName : "Widget Clicked", String.valueOf(BooleanUtils.orZero(position)), gaDimension);
            }

            public TrackWidgetClickWithActionTask() {
                super(0);
            }
        }

        runOnIoScope(new TrackWidgetClickWithActionTask());
    }

    /**
     * View counterpart of trackWidgetClick, sending action "Widget Viewed" with the position as
     * the label.
     */
    public final void trackWidgetView(String screenName, Integer position, final GaDimensionMap dimensions) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");

        final class TrackWidgetViewTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                track();
                return Unit.INSTANCE;
            }

            public final void track() {
                GaScreenTracker.this.applyScreenDimensions(dimensions);

                GaScreenTracker.this.sendEvent(
                        GaScreenTracker.this.prefixScreenName(screenName), "Widget Viewed", String.valueOf(BooleanUtils.orZero(position)), dimensions);
            }

            public TrackWidgetViewTask() {
                super(0);
            }
        }

        runOnIoScope(new TrackWidgetViewTask());
    }

    /**
     * Example: prefix "Deals " and screenName "Home" give "Deals Home"; with no prefix set, the
     * name is returned unchanged.
     */
    public final String prefixScreenName(String screenName) {
        String currentPrefix = prefix;
        if (currentPrefix == null) {
            currentPrefix = "";
        }

        return currentPrefix + screenName;
    }

    /**
     * Each call wraps the task in a new IoTask and launches it separately on ioScope.
     */
    public final void runOnIoScope(Function0<Unit> task) {
        ScopeLauncher.launch(this.ioScope, new IoTask(task));
    }
}
