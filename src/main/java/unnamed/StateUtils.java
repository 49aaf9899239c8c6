/*
 * Helpers for Compose snapshot state: mutable state with an explicit or default policy,
 * snapshot-aware list and map factories, and rememberUpdatedState. rememberUpdatedState keeps one
 * remembered state per call site, using the default-policy helper when it first creates it.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.Intrinsics;

public final class StateUtils {
    public static final <T> MutableState<T> rememberStateOf(T value, SnapshotMutationPolicy<T> policy) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState rememberStateOfDefault(Object value, SnapshotMutationPolicy policy, int mask, Object marker) {
        // Bit 2 of the mask marks the policy as omitted, and structural equality then replaces it.
        // For example, rememberUpdatedState passes mask 2 with a null policy, which yields
        // structuralEqualityPolicy.
        if((mask & 2) != 0) {
            policy = SnapshotStateKt.structuralEqualityPolicy();
        }

        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static final <T> State<T> rememberUpdatedState(T value, Composer $composer, int $changed) {
        // Group start and end calls must balance: this outer group closes only after tracing ends,
        // and the inner group wraps just the remember step.
        $composer.startReplaceableGroup(-1058319986);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058319986, $changed, -1, "androidx.compose.runtime.rememberUpdatedState (SnapshotState.kt:294)");
        }

        $composer.startReplaceableGroup(-492369756);

        Object remembered = $composer.rememberedValue();
        // Empty means nothing is stored at this slot yet, so the first composition creates and
        // stores a state and later ones reuse it.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = rememberStateOfDefault(value, null, 2, null);
            $composer.updateRememberedValue(remembered);
        }

        $composer.endReplaceableGroup();
        MutableState stateObservber = (MutableState) remembered;
        // Writing the value on every call lets holders of the same state object read the newest
        // argument.
        stateObservber.setValue(value);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return stateObservber;
    }

    public static final <T> SnapshotStateList<T> createMutableList() {
        return new SnapshotStateList<>();
    }

    public static final <K, V> SnapshotStateMap<K, V> createMutableMap() {
        return new SnapshotStateMap<>();
    }
}
