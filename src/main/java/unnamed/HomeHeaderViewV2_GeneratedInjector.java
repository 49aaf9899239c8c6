package unnamed;

import com.lormevan.consumer.home.v2.view.HomeHeaderViewV2;

/**
 * Implemented by the view component (DaggerAppComponent): fills in HomeHeaderViewV2's injected members.
 */
public interface HomeHeaderViewV2_GeneratedInjector {
    void injectHomeHeaderViewV2(HomeHeaderViewV2 instance);
}
