/*
 * Copies a FrameMetrics snapshot through the platform copy constructor.
 */
package unnamed;

import android.view.FrameMetrics;

public final class FrameMetricsCopier {

    public static FrameMetrics copy(FrameMetrics source) {
        return new FrameMetrics(source);
    }
}
