/*
 * Holds the launcher's composable lambda as one shared instance. It is created when the class
 * loads, keyed by the same number that LauncherComposableLambda uses for tracing, and getLambda1
 * returns it.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class LauncherComposables {
    public static final LauncherComposables INSTANCE = new LauncherComposables();

    public static Function2<Composer, Integer, Unit> lambda1 =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1428921287, false, LauncherComposableLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
