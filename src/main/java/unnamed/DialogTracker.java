/*
 * Records dialog analytics events off the calling thread. Each track method queues a task on
 * BackgroundExecutor, and that task calls a static helper. The helper fetches the shared tracker
 * and sends the screen name with a fixed label.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DialogTracker {

    /**
     * Built on the first getValue by AnalyticsInitializer. Kotlin's default lazy mode is
     * synchronized, so concurrent background tasks still share one tracker.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(AnalyticsInitializer.INSTANCE);

    public final BaseGaTracker getAnalytics() {
        return (BaseGaTracker) analyticsLazy.getValue();
    }

    /**
     * Returns without waiting; the event is sent only when the queued task runs.
     */
    public final void trackDialogVisible(final String screen) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                DialogTracker.onDialogVisible(DialogTracker.this, screen);
            }
        });
    }

    public final void trackNegativeClick(final String screen) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                DialogTracker.onNegativeClicked(DialogTracker.this, screen);
            }
        });
    }

    public final void trackPositiveClick(final String screen) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                DialogTracker.onPositiveClicked(DialogTracker.this, screen);
            }
        });
    }

    /**
     * The labels sent are "Dialog visible" here and negative_button_clicked and
     * positive_button_clicked below, each with screen as the first argument.
     */
    public static final void onDialogVisible(DialogTracker dialogTracker, String screen) {
        dialogTracker.getAnalytics().sendEvent(screen, "Dialog visible");
    }

    public static final void onNegativeClicked(DialogTracker dialogTracker, String screen) {
        dialogTracker.getAnalytics().sendEvent(screen, "negative_button_clicked");
    }

    public static final void onPositiveClicked(DialogTracker dialogTracker, String screen) {
        dialogTracker.getAnalytics().sendEvent(screen, "positive_button_clicked");
    }
}
