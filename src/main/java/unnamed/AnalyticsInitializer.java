/*
 * Supplies a shared no-argument function whose every call builds a new BaseGaTracker;
 * DialogTracker uses it as a lazy initializer.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsInitializer extends Lambda<BaseGaTracker> implements kotlin.jvm.functions.Function0<BaseGaTracker> {
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    public AnalyticsInitializer() {
        super(0);
    }

    @Override
    public final BaseGaTracker invoke() {
        return new BaseGaTracker();
    }
}
