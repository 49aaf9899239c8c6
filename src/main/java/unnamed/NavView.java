package unnamed;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

import java.util.List;

/** The navigation drawer's menu list, as HomeNavBarPresenter fills it. */
public interface NavView {
    void onPresenterStarted();

    void setMenuItems(List<NavigationDrawerItemConfig> items);

    void onMenuLoaded();
}
