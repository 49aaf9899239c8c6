package unnamed;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HomeActivityV2_GeneratedInjector {
    void injectHomeActivityV2(HomeActivityV2 instance);
}
