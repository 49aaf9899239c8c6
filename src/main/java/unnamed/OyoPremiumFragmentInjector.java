package unnamed;

import com.lormevan.consumer.oyopremium.OyoPremiumFragment;

/**
 * Sets OyoPremiumFragment's @Inject members (DaggerAppComponent calls these).
 */
public final class OyoPremiumFragmentInjector {
    private OyoPremiumFragmentInjector() {
    }

    public static void injectMSearchManager(OyoPremiumFragment instance, SearchManager searchManager) {
        instance.setMSearchManager(searchManager);
    }
}
