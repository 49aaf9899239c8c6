/*
 * Singleton composable body for the launcher screen. Given a Composer and change flags, it renders
 * LauncherContent unless Compose says it can skip, and when tracing is active it wraps the render
 * in trace start and end events. The Object overload adapts it to Function2 by unboxing the flags
 * and returning Unit.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LauncherComposableLambda extends Lambda implements Function2 {
    public final static LauncherComposableLambda INSTANCE = new LauncherComposableLambda();

    public LauncherComposableLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flags equal exactly 2 and the composer allows
        // skipping; changed = 2 with skipping true goes to skipToGroupEnd.
        if (((changed & 11) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same numeric key that LauncherComposables passes to
                // composableLambdaInstance.
                ComposerKt.traceEventStart(-1428921287, changed, -1, "com.lormevan.consumer.activity.launcher.ComposableSingletons$LauncherFragmentKt.lambda-1.<anonymous> (LauncherFragment.kt:24)");
            }
            LauncherContent.render(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
