/*
 * Default values for swipeable anchors: a positional threshold from Dimensions.dp(125), a shared
 * spring spec, and a factory that builds AnchorThresholds from the span of an anchor set.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeableDefaults {
    public static final SwipeableDefaults INSTANCE = new SwipeableDefaults();
    public static final float positionalThreshold = Dimensions.dp(125);

    public static final SpringAnimationSpec<Float> defaultSpec = new SpringAnimationSpec<Float>(0.0F, 0.0F, null, 7, null);

    /**
     * Default-argument bridge: mask bit 2 replaces f with 10 and bit 4 replaces f2 with 10. For
     * example, mask 6 uses both defaults.
     */
    public static AnchorThresholds createAnchorStateDefaults$default(SwipeableDefaults swipeableDefaults, Set set, float f, float f2, int i, Object obj) {
        if ((i & 2) != 0) {
            f = 10.0f;
        }
        if ((i & 4) != 0) {
            f2 = 10.0f;
        }
        return swipeableDefaults.createAnchorState(set, f, f2);
    }

    public final float getPositionalThreshold() {
        return positionalThreshold;
    }

    public final AnchorThresholds createAnchorState(Set<Float> anchors, float f, float f2) {
        Intrinsics.checkNotNullParameter(anchors, "anchors");
        // Zero or one anchor gives no span and returns null. Otherwise the span is the maximum
        // minus the minimum, so anchors {0, 300, 600} give 600.
        if (anchors.size() <= 1) {
            return null;
        }
        Float upper = CollectionUtils.max(anchors);
        Intrinsics.checkNotNull(upper);
        Float lower = CollectionUtils.min(anchors);
        Intrinsics.checkNotNull(lower);
        return new AnchorThresholds(upper.floatValue() - lower.floatValue(), f, f2);
    }
}
