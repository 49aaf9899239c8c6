package unnamed;

import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3;

/**
 * Implemented by the view component (DaggerAppComponent): fills in HomeHeaderViewV3's injected members.
 */
public interface HomeHeaderViewV3_GeneratedInjector {
    void injectHomeHeaderViewV3(HomeHeaderViewV3 instance);
}
