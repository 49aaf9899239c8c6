/*
 * Gets the navigation drawer config and hands it to a NavigationDrawerListener.
 * loadNavigationDrawer does the local lookup on a background task: it tries the file cache first
 * and, if that finds nothing, reads a bundled asset JSON. The callback then reports the result
 * with fromCache set to true. fetchFromServer sends a GET request through the inherited request
 * machinery and reports a success with fromCache false, or passes on the server error. saveToCache
 * writes a config back to the cache so later local loads can find it.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.HomePageV2FileCache;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerConfig;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BackgroundExecutor;
import unnamed.BaseRequestManager;
import unnamed.FileUtils;
import unnamed.ResponseListener;

public class NavigationDrawerLoader extends BaseRequestManager {

    public void loadNavigationDrawer(HomePageV2FileCache cache, NavigationDrawerListener listener) {
        // A one-element array lets the background lambda pass its result to the callback lambda,
        // because a captured local variable must be effectively final.
        NavigationDrawerConfig[] configs = new NavigationDrawerConfig[1];
        BackgroundExecutor.getInstance().newTask()
                .setBackgroundTask(() -> {
                    loadFromCache(cache, configs);
                })
                .setCallback(() -> {
                    // Runs after the background task and passes on whatever loadFromCache left in
                    // configs[0], without checking it.
                    listener.onConfigLoaded(configs[0], true);
                })
                .execute();
    }

    public final void loadFromCache(HomePageV2FileCache cache, NavigationDrawerConfig[] configs) {
        configs[0] = cache.getNavigationDrawerConfig();
        // The asset file is read only when the cache has no config, so a cached config is used in
        // preference to the bundled one.
        if (configs[0] == null) {
            loadFromAssets(configs);
        }
    }

    public final void loadFromAssets(NavigationDrawerConfig[] configs) {
        configs[0] = FileUtils.readAssetJson("nav_bar.json", NavigationDrawerConfig.class);
    }

    public void fetchFromServer(NavigationDrawerListener listener) {
        String url = ApiEndpoints.getNavigationDrawerUrl();
        ApiRequestBuilder<NavigationDrawerConfig> request = new ApiRequestBuilder<>(NavigationDrawerConfig.class)
                .setMethodGet()
                .setUrl(url)
                .setListener(new ResponseListener<NavigationDrawerConfig>() {
                    @Override
                    public void onResponse(NavigationDrawerConfig response) {
                        listener.onConfigLoaded(response, false);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel errorResponse) {
                        listener.onErrorResponse(errorResponse);
                    }
                });
        startRequest(request.build());
    }

    public void saveToCache(HomePageV2FileCache cache, NavigationDrawerConfig config) {
        cache.cacheNavigationDrawerConfig(config);
    }

    public interface NavigationDrawerListener {
        /**
         * fromCache is true for the local load path, whether the config came from the cache or the
         * asset, and false for a server response.
         */
        void onConfigLoaded(NavigationDrawerConfig config, boolean fromCache);

        void onErrorResponse(ServerErrorModel model);
    }

}
