package unnamed;

import com.lormevan.consumer.home.v2.view.HomeHeaderView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in HomeHeaderView's injected members.
 */
public interface HomeHeaderView_GeneratedInjector {
    void injectHomeHeaderView(HomeHeaderView instance);
}
