package unnamed;

import com.lormevan.consumer.activity.MenuSectionAccountFragment;

/**
 * Sets MenuSectionAccountFragment's injected members (DaggerAppComponent calls these).
 */
public final class MenuSectionAccountFragmentInjector {
    private MenuSectionAccountFragmentInjector() {
    }

    public static void injectCoroutineScope(MenuSectionAccountFragment instance, ActionNavigator actionNavigator) {
        instance.actionNavigator = actionNavigator;
    }
}
