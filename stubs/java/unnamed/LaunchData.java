// Stand-in for the attribution SDK's launch record (Singular; not served here), under the name the
// app imports: the time of the launch that LaunchTracker.onLaunchData reports.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LaunchData {

    private final long launchTimeMillis;

    private LaunchData(long launchTimeMillis) {
        this.launchTimeMillis = launchTimeMillis;
    }

    public static LaunchData create() {
        return new LaunchData(System.currentTimeMillis());
    }

    Map<String, Object> toMap() {
        return Collections.singletonMap("launch_time", launchTimeMillis);
    }
}
