package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Moves between the developer options screens of the host activity.
 */
public class DevOptionsNavigator {
    public final BaseActivity activity;

    public DevOptionsNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }
}
