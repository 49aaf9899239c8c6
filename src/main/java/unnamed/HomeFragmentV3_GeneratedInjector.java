package unnamed;

import com.lormevan.consumer.home.v3.view.HomeFragmentV3;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HomeFragmentV3_GeneratedInjector {
    void injectHomeFragmentV3(HomeFragmentV3 instance);
}
