package unnamed;

import com.lormevan.consumer.home.v2.view.WalletsDrawerItemView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the injected members.
 */
public interface WalletsDrawerItemView_GeneratedInjector {
    void injectWalletsDrawerItemView(WalletsDrawerItemView instance);
}
