package unnamed;

import com.lormevan.consumer.home.v2.view.ShimmerDrawerItemView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in ShimmerDrawerItemView's
 * injected members.
 */
public interface ShimmerDrawerItemView_GeneratedInjector {
    void injectShimmerDrawerItemView(ShimmerDrawerItemView instance);
}
