/*
 * Loads the navigation drawer menu and hands its items to the nav view. start() chooses an action
 * from loadState. A first start, an invalidated menu, or a state left by a cached config fetches
 * from the server, while a state left by a fresh config shows refreshed copies of the items. A
 * received config is cached and stored in menuItems on a background thread and then published to
 * the view on post-execute. A server error hands loading to the file-cache loader, with this
 * presenter as its listener.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.FileStorage;
import unnamed.JsonUtils;
import unnamed.NavBarContract;
import unnamed.NavBarPresenter;
import unnamed.NavView;

public class HomeNavBarPresenter extends BasePresenter implements NavBarPresenter,
        NavigationDrawerLoader.NavigationDrawerListener {

    public final NavView navView;
    public List<NavigationDrawerItemConfig> menuItems;
    public final HomePageV2FileCache fileCache;
    public final NavigationDrawerLoader navRepository;
    // 1 initially, 2 or 3 once a config is received, 4 after invalidateMenu()
    public int loadState;
    /**
     * Set from outside; loadMenuCopies works only while it is true and clears it after copying.
     */
    public boolean hasPendingRefresh;

    public HomeNavBarPresenter(NavView navView, NavigationDrawerLoader navRepository,
                               FileStorage fileStorage) {
        this.navView = navView;
        this.navRepository = navRepository;
        // The cache comes from the shared HomePageV2FileCache factory for the given storage.
        this.fileCache = HomePageV2FileCache.get(fileStorage);
        loadState = 1;
    }

    @Override
    public void start() {
        super.start();
        loadMenuForState();
        navView.onPresenterStarted();
    }

    public final void loadMenuForState() {
        switch (loadState) {
            case 1:
                requestMenu();
                break;
            case 2:
            case 4:
                retryMenuLoad();
                break;
            case 3:
                loadMenuCopies();
                break;
        }
    }

    @Override
    public void onConfigLoaded(NavigationDrawerConfig configuration, boolean isCached) {
        // Configs with no menu widgets are dropped, leaving loadState and menuItems unchanged.
        if (configuration == null
                || configuration.getData() == null
                || AppUtils.isNullOrEmpty(configuration.getData().getMenuWidgets())) {
            return;
        }
        final Runnable cacheWork = new Runnable() {
            @Override
            public void run() {
                cacheMenuConfig(isCached, configuration);
            }
        };
        final Runnable postWork = new Runnable() {
            @Override
            public void run() {
                publishMenu();
            }
        };
        BackgroundExecutor.getInstance().newTask()
                .doInBackground(cacheWork)
                .onPostExecute(postWork)
                .execute();
    }

    private void publishMenu() {
        navView.setMenuItems(menuItems);
        navView.onMenuLoaded();
    }

    private void cacheMenuConfig(boolean cachedLoad, NavigationDrawerConfig config) {
        // A cached config sets state 2, so the next start fetches from the server; a fresh one
        // sets 3, so the next start shows copies.
        loadState = cachedLoad ? 2 : 3;
        // The JSON round trip gives the cache its own copy, separate from the config whose items
        // menuItems keeps.
        final String serialized = JsonUtils.toJson(config);
        final NavigationDrawerConfig configCopy =
                JsonUtils.fromJson(serialized, NavigationDrawerConfig.class);
        navRepository.saveToCache(fileCache, configCopy);
        menuItems = config.getData().getMenuWidgets();
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
        navRepository.loadNavigationDrawer(fileCache, this);
    }

    public final void retryMenuLoad() {
        navRepository.fetchFromServer(this);
    }

    @Override
    public void setPendingRefresh(boolean hasPendingRefresh) {
        this.hasPendingRefresh = hasPendingRefresh;
    }

    public final void loadMenuCopies() {
        // Nothing happens without a pending refresh or when no items are loaded.
        if (!hasPendingRefresh || AppUtils.isNullOrEmpty(menuItems)) {
            return;
        }
        final List<NavigationDrawerItemConfig> itemClones = new ArrayList<>();
        final Runnable cloneTask = new Runnable() {
            @Override
            public void run() {
                copyMenuItems(itemClones);
            }
        };
        final Runnable postTask = new Runnable() {
            @Override
            public void run() {
                showMenuCopies(itemClones);
            }
        };
        BackgroundExecutor.getInstance().newTask()
                .doInBackground(cloneTask)
                .onPostExecute(postTask)
                .execute();
    }

    private void copyMenuItems(List<NavigationDrawerItemConfig> itemClones) {
        for (int i = 0; i < menuItems.size(); i++) {
            itemClones.add(menuItems.get(i).getCopy());
        }
        // Only wallet and wizard sections are flagged to refresh; every other copy is explicitly
        // unflagged.
        for (int index = 0; index < itemClones.size(); index++) {
            switch (itemClones.get(index).getType()) {
                case "menu_section_wallets":
                case "menu_section_wizard":
                    itemClones.get(index).setShouldRefresh(true);
                    break;
                default:
                    itemClones.get(index).setShouldRefresh(false);
                    break;
            }
        }
        hasPendingRefresh = false;
    }

    private void showMenuCopies(List<NavigationDrawerItemConfig> itemCopies) {
        // Unlike publishMenu, this does not call onMenuLoaded.
        navView.setMenuItems(itemCopies);
    }

    public final void requestMenu() {
        navRepository.fetchFromServer(this);
    }

    @Override
    public void invalidateMenu() {
        // Only changes state; the server fetch happens on the next start().
        loadState = 4;
    }

    @Override
    public void reloadNavItems() {
        invalidateMenu();
    }

    @Override
    public void setPaused(boolean paused) {
        if (paused) {
            pause();
        } else {
            resume();
        }
    }
}
