package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.CityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city for one of the profile's city fields (the user's or the partner's). The fields come
 * in with setData; the focused one gets the city tapped in the list, and the listener then gets
 * all the fields back.
 */
public class CitySelectorView extends LinearLayout {

    public interface Listener {
        void onCloseClick();

        void onCitiesSelected(CityConfig[] selectedCityData);

        void onCancel();
    }

    public CityConfig[] data = new CityConfig[0];
    public int focusCity;
    public Listener listener;
    public final ArrayAdapter<String> adapter;
    public final List<String> cityNames = new ArrayList<>();

    public CitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView close = new TextView(context);
        close.setText(R.string.close);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        addView(close);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cityNames);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> selectCity(cityNames.get(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(CityConfig[] cities) {
        data = cities;
        cityNames.clear();
        for (City city : CitiesManager.get().getList()) {
            cityNames.add(city.name);
        }
        adapter.notifyDataSetChanged();
    }

    public void setFocusCity(int index) {
        focusCity = index;
    }

    public void clear() {
        data = new CityConfig[0];
        focusCity = 0;
    }

    /** Shows the picker, over the old profile page or the new one alike. */
    public void show(boolean isOldPage) {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void selectCity(String name) {
        if (focusCity >= data.length) {
            return;
        }
        data[focusCity].cityName = name;
        if (listener != null) {
            listener.onCitiesSelected(data);
        }
    }
}
