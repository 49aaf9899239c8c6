package com.lormevan.consumer.home.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import unnamed.CitySectionView;
import unnamed.CityWidgetContract;
import unnamed.ResourceProvider;
import unnamed.SearchIntentBuilder;
import unnamed.TaskManager;
import unnamed.VersionConfigManager;

/**
 * The home's city list: the popular cities of the app's city list (CitiesManager), a tile each;
 * a tapped city opens its search. While the list is shown, a refreshed city list shows again.
 */
public class CityWidgetPresenter implements CityWidgetContract {
    private final CitySectionView view;
    private final ResourceProvider resources;
    private final TaskManager executor;
    private List<City> cities = new ArrayList<>();
    private RecyclerView.ItemDecoration decoration;

    private final BroadcastReceiver citiesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCities();
        }
    };

    public CityWidgetPresenter(CitySectionView view, ResourceProvider resources, TaskManager executor,
                               VersionConfigManager versionConfig) {
        this.view = view;
        this.resources = resources;
        this.executor = executor;
    }

    @Override
    public void start() {
        LocalBroadcastManager.getInstance(resources.getContext())
                .registerReceiver(citiesReceiver, new IntentFilter("action_refresh_cities"));
    }

    @Override
    public void stop() {
        LocalBroadcastManager.getInstance(resources.getContext()).unregisterReceiver(citiesReceiver);
    }

    @Override
    public void loadCitySection(CitySectionConfig section) {
        view.setTitle(section.getTitle());
        loadCities();
    }

    @Override
    public void setDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
    }

    private void loadCities() {
        executor.runOnBackground(() -> {
            List<City> popular = new ArrayList<>();
            for (City city : CitiesManager.get().getChangeableList()) {
                if (city.isPopular) {
                    popular.add(city);
                }
            }
            List<CityWidgetConfig> tiles = new ArrayList<>();
            for (int i = 0; i < popular.size(); i++) {
                String name = popular.get(i).getName();
                tiles.add(new CityWidgetConfig(name, null, null, null, name.substring(0, 1),
                        R.color.colorPrimary, R.color.white, i, null));
            }
            executor.runOnMain(() -> {
                cities = popular;
                view.setCityWidgets(tiles);
            });
        });
    }

    @Override
    public void onItemClick(int type, int position) {
        if (type != 2 || position < 0 || position >= cities.size()) {
            return;
        }
        City city = cities.get(position);
        Context context = resources.getContext();
        context.startActivity(new SearchIntentBuilder().buildCityIdIntent(context, city.getName(), city.id, null, "Home Page"));
    }
}
