package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.sos.ui.SosButtonView;

/**
 * Sets SosButtonView's injected members (DaggerAppComponent calls these).
 */
public final class SosButtonViewInjector {
    private SosButtonViewInjector() {
    }

    public static void injectBaseActivity(SosButtonView instance, BaseActivity activity) {
        instance.activity = activity;
    }
}
