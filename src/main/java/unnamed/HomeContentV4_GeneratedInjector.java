package unnamed;

import com.lormevan.consumer.home.v2.view.HomeContentV4;

/**
 * Implemented by the view component (DaggerAppComponent): fills in HomeContentV4's injected
 * members.
 */
public interface HomeContentV4_GeneratedInjector {
    void injectHomeContentV4(HomeContentV4 homeContent);
}
