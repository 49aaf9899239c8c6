package unnamed;

import com.lormevan.consumer.fragment.EditProfileFragment;

/**
 * Sets EditProfileFragment's injected members (DaggerAppComponent calls these).
 */
public final class EditProfileFragmentInjector {
    private EditProfileFragmentInjector() {
    }

    public static void injectUxCamAnalytics(EditProfileFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
